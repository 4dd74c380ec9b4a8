/*
 * Two-level service-tag tree: DataBean holds the first-level ListBean entries, and each ListBean
 * holds its ListSecondBean children. Both levels implement Parcelable by hand. writeToParcel
 * writes the fields in a fixed order, and the matching CREATOR reads them back in exactly that
 * order, so adding or reordering a field means changing both sides together. A ListBean's children
 * travel inside its own parcel through writeTypedList and are rebuilt with ListSecondBean.CREATOR,
 * so a whole subtree crosses in one piece.
 */
package com.galvetor.mommystore.responsebean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Whole reply of goodsServiceTag/v2/getGoodsServiceTagList: the first-level service tags, each
 * with its second-level tags. Both levels are Parcelable because the screens hand them to child
 * fragments through putParcelableArrayList.
 */
public class Shopclassifyresponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean itself is not Parcelable, so only the ListBean entries, not this wrapper, can go
     * into a Bundle.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Parcelable {
            private String serviceTagId;
            private String name;
            private List<ListSecondBean> listSecond;

            public String getServiceTagId() {
                return serviceTagId;
            }

            public void setServiceTagId(String serviceTagId) {
                this.serviceTagId = serviceTagId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ListSecondBean> getListSecond() {
                return listSecond;
            }

            public void setListSecond(List<ListSecondBean> listSecond) {
                this.listSecond = listSecond;
            }

            @Override
            public int describeContents() {
                // Nothing written holds a file descriptor, so the contents flag is 0.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order is serviceTagId, name, listSecond. createFromParcel must read in
                // the same order, or the strings land in the wrong fields.
                dest.writeString(serviceTagId);
                dest.writeString(name);
                // writeTypedList accepts a null list and records it as null. createTypedArrayList
                // then gives null back rather than an empty list, so a tag without children stays
                // null after the trip.
                dest.writeTypedList(listSecond);
            }

            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    // The Creator is nested inside ListBean, so it can build through the no-arg
                    // constructor and assign the private fields directly.
                    ListBean bean = new ListBean();
                    bean.serviceTagId = in.readString();
                    bean.name = in.readString();
                    // Each child is rebuilt by ListSecondBean.CREATOR with its own three string
                    // reads.
                    bean.listSecond = in.createTypedArrayList(ListSecondBean.CREATOR);
                    return bean;
                }

                @Override
                public ListBean[] newArray(int size) {
                    // newArray only allocates the array; the framework fills the slots.
                    return new ListBean[size];
                }
            };

            public static class ListSecondBean implements Parcelable {
                private String serviceTagIdSecond;
                private String nameSecond;
                private String pictureSecond;

                public String getServiceTagIdSecond() {
                    return serviceTagIdSecond;
                }

                public void setServiceTagIdSecond(String serviceTagIdSecond) {
                    this.serviceTagIdSecond = serviceTagIdSecond;
                }

                public String getNameSecond() {
                    return nameSecond;
                }

                public void setNameSecond(String nameSecond) {
                    this.nameSecond = nameSecond;
                }

                public String getPictureSecond() {
                    return pictureSecond;
                }

                public void setPictureSecond(String pictureSecond) {
                    this.pictureSecond = pictureSecond;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // The three strings go in the order serviceTagIdSecond, nameSecond,
                    // pictureSecond, and createFromParcel below reads them back in the same order.
                    dest.writeString(serviceTagIdSecond);
                    dest.writeString(nameSecond);
                    dest.writeString(pictureSecond);
                }

                public static final Creator<ListSecondBean> CREATOR = new Creator<ListSecondBean>() {
                    @Override
                    public ListSecondBean createFromParcel(Parcel in) {
                        ListSecondBean bean = new ListSecondBean();
                        bean.serviceTagIdSecond = in.readString();
                        bean.nameSecond = in.readString();
                        bean.pictureSecond = in.readString();
                        return bean;
                    }

                    @Override
                    public ListSecondBean[] newArray(int size) {
                        return new ListSecondBean[size];
                    }
                };
            }
        }
    }
}
