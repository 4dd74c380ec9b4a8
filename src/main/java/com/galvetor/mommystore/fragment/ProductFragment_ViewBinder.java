/*
 * Connects ButterKnife to ProductFragment: each bind call returns a new
 * ProductFragment_ViewBinding that fills the fragment's view fields from source.
 */
package com.galvetor.mommystore.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductFragment_ViewBinder implements ViewBinder<ProductFragment> {
    @Override
    public Unbinder bind(Finder finder, ProductFragment target, Object source) {
        return new ProductFragment_ViewBinding<>(target, finder, source);
    }
}
