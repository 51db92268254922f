/*
 * Zero-argument factory in which kind chooses what gets built: 0 to 2 give the font adapters, 3 a
 * FontFragment, 4 a KeyboardFragment and 5 a WallpaperFragment. Each call returns a new instance.
 */
package com.pelnonia.ztmhjl.module.fragment.font;

import com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardFragment;
import com.pelnonia.ztmhjl.module.fragment.mine.MineFragment;
import com.pelnonia.ztmhjl.module.fragment.wallpaper.WallpaperFragment;

import kotlin.jvm.functions.Function0;

public final class FontFragmentFactory implements Function0 {
  public final int kind;

  public FontFragmentFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return new FontAdapter();
      case 1:
        return new FontItemAdapter1();
      case 2:
        return new FontItemAdapter2();
      case 3: {
        return new FontFragment();
      }
      case 4: {
        return new KeyboardFragment();
      }
      case 5: {
        return new WallpaperFragment();
      }
      // Any other kind, negatives included, falls through to a new MineFragment.
      default: {
        return new MineFragment();
      }
    }
  }
}
