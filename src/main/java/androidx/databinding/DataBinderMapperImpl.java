/*
 * Adds the app's mapper as the only direct mapper; the merge then reaches its dependencies.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it merges the app's mapper (and, through its
 * dependencies, the libraries' mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelnonia.ztmhjl.DataBinderMapperImpl());
  }
}
