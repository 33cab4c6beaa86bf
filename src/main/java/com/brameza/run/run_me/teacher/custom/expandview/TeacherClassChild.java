/*
 * One student entry holding a name, a dis text and an online flag, which Class_Adapter reads to
 * fill a student row. It implements Parcelable by writing the three fields in order, and the
 * Parcel constructor reads them back in that same order. Changing one side without the other
 * misreads every field after the change.
 */
package com.brameza.run.run_me.teacher.custom.expandview;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RequiresApi;

public class TeacherClassChild implements Parcelable  {
    public String stuName;
    public String dis;
    public boolean isOnLine;

    public TeacherClassChild(String stuName,String dis,boolean isOnLine) {
        this.stuName = stuName;
        this.dis=dis;
        this.isOnLine=isOnLine;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel.writeBoolean exists only from API 29, hence the RequiresApi(Q) mark; older devices
     * cannot run this method.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(stuName);
        parcel.writeString(dis);
        parcel.writeBoolean(isOnLine);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<TeacherClassChild> CREATOR=new Parcelable.Creator<TeacherClassChild>(){
        @RequiresApi(api = Build.VERSION_CODES.Q)
        @Override
        public TeacherClassChild createFromParcel(Parcel parcel) {
            return new TeacherClassChild(parcel);
        }

        @Override
        public TeacherClassChild[] newArray(int size) {
            return new TeacherClassChild[size];
        }
    };
    /**
     * Reads the fields in the order writeToParcel wrote them; readBoolean also needs API 29.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public TeacherClassChild(Parcel in) {
        stuName=in.readString();
        dis=in.readString();
        isOnLine=in.readBoolean();
    }

}
