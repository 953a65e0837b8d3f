/*
 * Holds an ordered list of map points that can pass through an Android Parcel. writeToParcel
 * writes them as one array, and the Parcel constructor reads them back in the same order.
 */
package com.ixmemex.xomeservices.models.web;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class Boundary extends ArrayList<LatLng> implements Parcelable {
	public static final Parcelable.Creator<Boundary> CREATOR = new Parcelable.Creator<Boundary>() {
		public Boundary createFromParcel(Parcel in) {
			return new Boundary(in);
		}

		public Boundary[] newArray(int size) {
			return new Boundary[size];
		}
	};

	public Boundary() {}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelableArray(toArray(new LatLng[size()]), 0);
	}

	public Boundary(Parcel in) {
		// Each element is cast back to LatLng, so the array must have been written by
		// writeToParcel.
		final Parcelable[] points = in.readParcelableArray(getClass().getClassLoader());
		for (final Parcelable point : points) {
			add((LatLng)point);
		}
	}
}
