package com.hd.gardenwallpaper.gardenpictures.nature.background.images;

/**
 * Pairs a thankful record with a long value.
 */
public class sect {

  public thankful rangers;
  public long johnston;

}
