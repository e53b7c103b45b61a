package com.hd.gardenwallpaper.gardenpictures.nature.background.images;

/**
 * Pairs an AdConfig with its version number.
 */
public class VersionedConfig {

  /**
   * Firebase maps public fields by name, so renaming either field changes the database key.
   */
  public AdConfig rangers;
  /**
   * A remote copy replaces the stored config only when this value is greater.
   */
  public long johnston;

}
