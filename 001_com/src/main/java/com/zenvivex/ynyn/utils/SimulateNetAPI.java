/*
 * Reads the bundled asset filter.json into one string and returns null when the asset cannot be
 * opened or read, or is empty.
 */
package com.zenvivex.ynyn.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class SimulateNetAPI {

  public static String getOriginalFundData(Context context) {
    try {
      InputStream in = context.getAssets().open("filter.json");
      return convertStreamToString(in);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  private static String convertStreamToString(InputStream in) {
    String result = null;

    try {
      // The \A delimiter matches only at the start of input, so a single next() returns the whole
      // stream decoded as UTF-8.
      Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
      result = scanner.hasNext()? scanner.next() : null;
      in.close();
    } catch (IOException e) {
      e.printStackTrace();
    }

    return result;
  }
}
