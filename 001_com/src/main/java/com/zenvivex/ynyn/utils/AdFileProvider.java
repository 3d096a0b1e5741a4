/*
 * An empty FileProvider subclass that inherits all behaviour from the androidx FileProvider.
 */
package com.zenvivex.ynyn.utils;

import androidx.core.content.FileProvider;

public class AdFileProvider extends FileProvider {
}
