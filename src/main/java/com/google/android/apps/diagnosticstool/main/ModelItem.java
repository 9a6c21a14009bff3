package com.google.android.apps.diagnosticstool.main;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * An item the application keeps by name: a checker it reports as skipped or exempted, or a model
 * file of the chamber test (its name, and the stage, channel and sequence that locate and unlock
 * it; the application decrypts the name with them when the chamber test hands the files over).
 */
public final class ModelItem implements Parcelable, CharSequence {

    public static final Parcelable.Creator<ModelItem> CREATOR = new Parcelable.Creator<ModelItem>() {
        @Override
        public ModelItem createFromParcel(Parcel in) {
            return new ModelItem(in.readString(), in.readString(), in.readString(), in.readInt());
        }

        @Override
        public ModelItem[] newArray(int size) {
            return new ModelItem[size];
        }
    };

    private final String name;
    private final String stage;
    private final String channel;
    private final Integer sequence;

    private ModelItem(String name, String stage, String channel, Integer sequence) {
        this.name = Objects.requireNonNull(name, "Null name");
        this.stage = Objects.requireNonNull(stage, "Null stage");
        this.channel = Objects.requireNonNull(channel, "Null channel");
        this.sequence = Objects.requireNonNull(sequence, "Null sequence");
    }

    /** An item known only by its name (a checker's name). */
    public static ModelItem create(String name) {
        return new ModelItem(name, "", "", 0);
    }

    /** A copy of item. */
    public static ModelItem create(ModelItem item) {
        return new ModelItem(item.name, item.stage, item.channel, item.sequence);
    }

    public static ModelItem create(String name, String stage, String channel, Integer sequence) {
        return new ModelItem(name, stage, channel, sequence);
    }

    public String name() {
        return name;
    }

    public String stage() {
        return stage;
    }

    public String channel() {
        return channel;
    }

    public Integer sequence() {
        return sequence;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(stage);
        dest.writeString(channel);
        dest.writeInt(sequence);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ModelItem)) {
            return false;
        }
        ModelItem other = (ModelItem) o;
        return name.equals(other.name) && stage.equals(other.stage) && channel.equals(other.channel)
                && sequence.equals(other.sequence);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, stage, channel, sequence);
    }

    @Override
    public String toString() {
        return name;
    }

    // As text (the result summary's list of skipped checks shows each), an item is its name.

    @Override
    public int length() {
        return name.length();
    }

    @Override
    public char charAt(int index) {
        return name.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return name.subSequence(start, end);
    }
}
