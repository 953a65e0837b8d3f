/*
 * Empty FileProvider subclass that inherits all its file-sharing behavior unchanged.
 */
package com.rentalia.utils;

import androidx.core.content.FileProvider;

public class OwnFileProvider extends FileProvider {
}
