package com.zenvivex.ynyn.utils;

import android.support.v4.content.FileProvider;

public class AdFileProvider extends FileProvider {
}
