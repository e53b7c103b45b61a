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
      // Fields 0 to 5 must all be integers; otherwise every field stays at 0 or "".
      if (isNumeric(oligomers[0].replace(" ", ""))
              && isNumeric(oligomers[1].replace(" ", ""))
              && isNumeric(oligomers[2].replace(" ", ""))
              && isNumeric(oligomers[3].replace(" ", ""))
              && isNumeric(oligomers[4].replace(" ", ""))
              && isNumeric(oligomers[5].replace(" ", ""))) {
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
