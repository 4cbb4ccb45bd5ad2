/*
 * Serves mask images from the app's "masks" asset folder to other apps. query lists every file in
 * that folder as a row of _id and name. A client then opens one by appending a listed name to the
 * URI, which reaches openAssetFile. The provider is read-only: insert returns null, and update and
 * delete return 0.
 */
package com.zallavia.themask.pack1;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public class MaskPackContentProvider extends ContentProvider {
	public static final String URI = "content://com.zallavia.themask.pack1";

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "name"});
		try {
			for(String name : getContext().getAssets().list("masks")) {
				// The _id is read from getCount() before the row is added, so ids run 0, 1, 2 in
				// listing order; two masks get ids 0 and 1.
				cursor.addRow(new Object[] {cursor.getCount(), name});
			}
		}catch(IOException e) {
			// No masks
		}
		return cursor;
	}

	@Override
	public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
		try {
			// Only the last path segment is used, so any deeper path that ends in mask1.png also
			// opens masks/mask1.png.
			return getContext().getAssets().openFd("masks/" + uri.getLastPathSegment());
		}catch(IOException e) {
			// Any IOException, including a missing asset, surfaces as FileNotFoundException
			// carrying the URI, which content resolvers report to the caller.
			throw new FileNotFoundException(uri.toString());
		}
	}

	@Override
	public String getType(Uri uri) {
		// Every URI reports image/png, including the listing URI that query answers.
		return "image/png";
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}
}
