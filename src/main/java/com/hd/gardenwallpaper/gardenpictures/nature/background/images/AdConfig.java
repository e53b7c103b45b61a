/*
 * Holds public string and long fields with no behaviour of their own; journal builds one by
 * Gson-parsing the JSON stored under "arguments" and passes crude21, crude22 and crude23 to its
 * AdManager ad calls.
 */
package com.hd.gardenwallpaper.gardenpictures.nature.background.images;

public class AdConfig {

  public String crude16;
  public String crude15;
  public String crude14;
  public String crude13;
  public String crude12;
  public String crude11;
  public String crude26;
  public String crude25;
  public String crude24;
  public String crude23;
  public String crude22;
  public String crude21;
  public String crude36;
  public String crude35;
  public String crude34;
  public String crude33;
  public String crude32;
  public String crude31;
  public String sayed;
  public long canada;

  public String islam;

  public String berger;

  public long delaware;

  public long blending;

  public long traverse;

  public long asean ;
  public String obsolete ;
}
