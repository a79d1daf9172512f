// Stand-in for the TypefaceHelper library, which can't be had here: keeps the app's typeface
// collection for the process.
package com.norbsoft.typefacehelper;

public final class TypefaceHelper {
    private static TypefaceCollection sCollection;

    public static void init(TypefaceCollection typefaceCollection) {
        sCollection = typefaceCollection;
    }
}
