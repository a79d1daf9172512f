// Stand-in for the TypefaceHelper library's collection, which can't be had here: the app's
// typefaces by style (Typeface.NORMAL, Typeface.BOLD, ...).
package com.norbsoft.typefacehelper;

import android.graphics.Typeface;
import android.util.SparseArray;

public class TypefaceCollection {
    private final SparseArray<Typeface> mTypefaces;

    private TypefaceCollection(SparseArray<Typeface> typefaces) {
        mTypefaces = typefaces;
    }

    public static class Builder {
        private final SparseArray<Typeface> mTypefaces = new SparseArray<>();

        public Builder set(int style, Typeface typeface) {
            mTypefaces.put(style, typeface);
            return this;
        }

        public TypefaceCollection create() {
            return new TypefaceCollection(mTypefaces);
        }
    }
}
