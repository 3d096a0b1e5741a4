/*
 * Reads a fixed JSON file from the app assets as UTF-8 and returns its whole text as one string,
 * with one method for each file. Line breaks are dropped because lines are appended with no
 * separator. The text is logged, and an empty string is returned if opening or reading fails.
 */
package com.zenvivex.ynyn.utils;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

/**
 * 读取assets文件中的数据

 */

public class AssetsUtil {

      /**
       * Despite the name, this reads the bundled cars.json asset, not external storage.
       */
      public static String readTextFromSDcard(Context context)
       {
          String result="";
        try {
              InputStreamReader is = new InputStreamReader(
                      context.getAssets().open("cars.json"), StandardCharsets.UTF_8);
              BufferedReader bufferedReader = new BufferedReader(is);
              StringBuilder stringBuilder = new StringBuilder();
              String line;
              // readLine strips each line terminator, so a multi-line file ends up as a single
              // line; this is fine for JSON.
              while ((line = bufferedReader.readLine()) != null) {
                  stringBuilder.append(line);
              }
              is.close();
            bufferedReader.close();
            result = stringBuilder.toString();
              Log.i("TAG",stringBuilder.toString());

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The result stays "" when an IOException is caught, so callers cannot tell a failed read
        // from an empty file.
        return result;
        }
    /**
     * Works the same as the method above but reads country.json.
     */
    public static String readCountryAssetsSDcard(Context context)
    {
        String result="";
        try {
            InputStreamReader is = new InputStreamReader(
                    context.getAssets().open("country.json"), StandardCharsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(is);
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            is.close();
            bufferedReader.close();
            result = stringBuilder.toString();
            Log.i("TAG",stringBuilder.toString());

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }


        }
