/*
 * Observable dealer model for data binding: setDelear copies the name and photo from the protobuf
 * Dealer and sends a change for each, so bound views refresh both.
 */
package com.ca.dg.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ca.dg.BR;
import com.ca.dg.model.protoBean.PublicBeanProto;

/**
 * A table's dealer (or anchor) as the lobby items bind it: name, and photo, a file name under the
 * resource URL's Image/dealer/.
 */
public class Dealer extends BaseObservable {
    private String name;
    private String photo;

    public void setDelear(PublicBeanProto.Dealer dealer) {
        name = dealer.getName();
        photo = dealer.getPhoto();
        // Both notifications are sent even when a value has not changed.
        notifyPropertyChanged(BR.name);
        notifyPropertyChanged(BR.photo);
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getPhoto() {
        return photo;
    }

    @Override
    public String toString() {
        return "Dealer{" +
                "name='" + name + '\'' +
                ", photo='" + photo + '\'' +
                '}';
    }
}
