// Stand-in for App Indexing (play-services-appindexing; no registry serves it): a search-engine
// indexing service, not rebuilt. The client connects locally and start/end record nothing.
package com.google.android.gms.appindexing;

import android.net.Uri;

/** What an action is about: a named page at a URL. */
public class Thing {
    private final String name;
    private final String description;
    private final Uri url;

    Thing(String name, String description, Uri url) {
        this.name = name;
        this.description = description;
        this.url = url;
    }

    public static class Builder {
        private String name;
        private String description;
        private Uri url;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setUrl(Uri url) {
            this.url = url;
            return this;
        }

        public Thing build() {
            return new Thing(name, description, url);
        }
    }
}
