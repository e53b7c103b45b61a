/*
 * Parses one comma-separated ad record into six long limits, an ad type and an ad unit id,
 * removing every space from each field before reading it. A record that is too short, or whose
 * first six fields are not all parseable as longs, leaves every field at 0 or "" instead of
 * throwing. isNumeric is the check used to choose between these two outcomes.
 */
package com.hd.gardenwallpaper.gardenpictures.nature.background.images;

public class AdRecord {
  long dailyImpressionLimit;
  long frequencyCap, dailyClickLimit, impressionsBeforeFirstShow, showEvery, interestsBound;
  String adType, adUnitId;

  public AdRecord(String record) {

    final String[] fields = record.split(",");
    final int length = fields.length;

    // More than seven pieces are needed, and anything after the eighth is ignored. String.split
    // drops trailing empty strings, so "1,2,3,4,5,6,admob," gives only seven pieces and falls
    // back.
    if (length > 7) {
      // Fields 0 to 5 must all be integers; otherwise every field stays at 0 or "".
      if (isNumeric(fields[0].replace(" ", ""))
              && isNumeric(fields[1].replace(" ", ""))
              && isNumeric(fields[2].replace(" ", ""))
              && isNumeric(fields[3].replace(" ", ""))
              && isNumeric(fields[4].replace(" ", ""))
              && isNumeric(fields[5].replace(" ", ""))) {
        dailyImpressionLimit = Long.parseLong(fields[0].replace(" ", ""));
        frequencyCap = Long.parseLong(fields[1].replace(" ", ""));
        dailyClickLimit = Long.parseLong(fields[2].replace(" ", ""));
        impressionsBeforeFirstShow = Long.parseLong(fields[3].replace(" ", ""));
        showEvery = Long.parseLong(fields[4].replace(" ", ""));
        // Only parsed records are clamped, so " 0 " or "-3" becomes 1 here. Both fallback branches
        // leave showEvery at 0.
        if(showEvery < 1) {
          showEvery = 1;
        }
        interestsBound = Long.parseLong(fields[5].replace(" ", ""));
        // Lower-casing lets " AdMob " match as "admob". The unit id keeps its case and any other
        // characters, such as '#'.
        adType = fields[6].replace(" ", "").toLowerCase();
        adUnitId = fields[7].replace(" ", "");
      } else {
        dailyImpressionLimit = 0;
        frequencyCap = 0;
        dailyClickLimit = 0;
        impressionsBeforeFirstShow = 0;
        showEvery = 0;
        interestsBound = 0;
        adType = "";
        adUnitId = "";
      }
    } else {
      dailyImpressionLimit = 0;
      frequencyCap = 0;
      dailyClickLimit = 0;
      impressionsBeforeFirstShow = 0;
      showEvery = 0;
      interestsBound = 0;
      adType = "";
      adUnitId = "";
    }
  }

  /**
   * Long.parseLong is the test, so an empty string, a decimal or a value beyond the long range
   * returns false, while a leading sign is accepted.
   */
  public boolean isNumeric(String str) {
    try {
      Long.parseLong(str);
      return true;
    } catch (NumberFormatException e) {
      return false;
    }
  }
}
