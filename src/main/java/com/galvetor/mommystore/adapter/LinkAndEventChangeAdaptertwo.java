package com.galvetor.mommystore.adapter;

import android.content.Context;

/**
 * The rows of the map-choice dialog: the same text rows and tap report as LinkAndEventChangeAdapter.
 */
public class LinkAndEventChangeAdaptertwo extends LinkAndEventChangeAdapter {

    public LinkAndEventChangeAdaptertwo(Context context) {
        super(context);
    }
}
