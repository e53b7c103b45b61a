package com.hd.gardenwallpaper.gardenpictures.nature.background.images;

/**
 * Parses a comma-separated record of at least eight fields; anything shorter or malformed leaves
 * every field at 0 or "".
 */
public class uniprotkb {
  long drupal;
  long hundreds, payne, blackwell, promises, correctly;
  String har, census;

  public uniprotkb(String protein) {

    // Spaces are removed from each field before parsing, so " 12 " reads as 12.
    final String[] oligomers = protein.split(",");
    final int length = oligomers.length;

    if (length > 7) {
      // Only fields 0 to 2 are checked as numbers; fields 3 to 5 go to parseLong unchecked and
      // throw NumberFormatException if they are not integers.
      if (isNumeric(oligomers[0].replace(" ", ""))
              && isNumeric(oligomers[1].replace(" ", ""))
              && isNumeric(oligomers[2].replace(" ", ""))
              && !oligomers[3].replace(" ", "").equals("")
              && !oligomers[4].replace(" ", "").equals("")) {
        drupal = Long.parseLong(oligomers[0].replace(" ", ""));
        hundreds = Long.parseLong(oligomers[1].replace(" ", ""));
        payne = Long.parseLong(oligomers[2].replace(" ", ""));
        blackwell = Long.parseLong(oligomers[3].replace(" ", ""));
        promises = Long.parseLong(oligomers[4].replace(" ", ""));
        // Clamped to at least 1, so values such as 0 or -3 become 1.
        if(promises < 1) {
          promises = 1;
        }
        correctly = Long.parseLong(oligomers[5].replace(" ", ""));
        har = oligomers[6].replace(" ", "").toLowerCase();
        census = oligomers[7].replace(" ", "");
      } else {
        drupal = 0;
        hundreds = 0;
        payne = 0;
        blackwell = 0;
        promises = 0;
        correctly = 0;
        har = "";
        census = "";
      }
    } else {
      drupal = 0;
      hundreds = 0;
      payne = 0;
      blackwell = 0;
      promises = 0;
      correctly = 0;
      har = "";
      census = "";
    }
  }

  /**
   * Accepts any value Long.parseLong takes, including a leading sign; an empty string or one
   * beyond the long range returns false.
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
