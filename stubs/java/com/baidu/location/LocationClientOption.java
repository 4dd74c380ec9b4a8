// Stand-in for Baidu location's LocationClientOption (com.baidu.location), which no registry serves: of the
// options only the scan span counts here (a fix every that many ms, from 1000 up; below that, one fix).
package com.baidu.location;

public class LocationClientOption {
    int scanSpan;

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setCoorType(String coorType) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setLocationMode(LocationMode mode) {
    }

    public enum LocationMode {
        Hight_Accuracy
    }
}
