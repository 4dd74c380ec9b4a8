// Stand-in for Banner 1.4's OnBannerListener (com.youth.banner, which no registry serves): told the
// position of a tapped banner image.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
