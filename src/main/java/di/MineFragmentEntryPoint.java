package di;

/**
 * Entry point of the Mine fragment. Declares no members.
 */
public interface MineFragmentEntryPoint {
}
