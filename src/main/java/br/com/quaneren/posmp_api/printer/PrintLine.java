/*
 * A Parcelable value holding an integer code, an integer offset and a text, so it can be passed
 * across Binder calls. The Parcel constructor and writeToParcel must keep the same field order:
 * int code, int offset, then the string.
 */
package br.com.quaneren.posmp_api.printer;

import android.os.Parcel;
import android.os.Parcelable;

public class PrintLine implements Parcelable {
    private int code = 0;
    private int offset = 0;
    private String text;

    public PrintLine(int code, int offset, String text){
        this.code = code;
        this.offset = offset;
        this.text = text;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public int getOffset() {
        return offset;
    }

    public String getText() {
        return text;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    protected PrintLine(Parcel in) {
        code = in.readInt();
        offset = in.readInt();
        text = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeInt(offset);
        dest.writeString(text);
    }

    /**
     * Used by the platform to rebuild instances from a Parcel; newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<PrintLine> CREATOR = new Creator<PrintLine>() {
        public PrintLine createFromParcel(Parcel in) {
            return new PrintLine(in);
        }

        public PrintLine[] newArray(int size) {
            return new PrintLine[size];
        }
    };
}
