// Stands in for the Umeng share SDK (com.umeng.socialize, not served by any registry): a web page to
// share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    /** "title|description|url", as ShareAction records a share. */
    @Override
    public String toString() {
        return title + "|" + description + "|" + url;
    }
}
