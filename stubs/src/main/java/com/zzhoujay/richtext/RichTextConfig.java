// Stands in for RichText's RichTextConfig (com.zzhoujay:richtext, not served by any registry): the
// settings chained after RichText.fromHtml before into(TextView).
package com.zzhoujay.richtext;

import android.widget.TextView;

import com.zzhoujay.richtext.callback.OnImageClickListener;

public class RichTextConfig {
    final String source;
    final boolean clickable;
    final OnImageClickListener imageClickListener;

    private RichTextConfig(RichTextConfigBuild build) {
        source = build.source;
        clickable = build.clickable;
        imageClickListener = build.imageClickListener;
    }

    public static class RichTextConfigBuild {
        private final String source;
        private boolean clickable;
        private OnImageClickListener imageClickListener;
        private Object tag;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        public RichTextConfigBuild clickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        public RichTextConfigBuild imageClick(OnImageClickListener imageClickListener) {
            this.imageClickListener = imageClickListener;
            return this;
        }

        /** The object (an activity here) the rendering belongs to. */
        public RichTextConfigBuild bind(Object tag) {
            // The tag is only stored and never read in this stub. The library uses it to group
            // renderings so that RichText.clear(tag) can drop them.
            this.tag = tag;
            return this;
        }

        public RichText into(TextView textView) {
            return RichText.render(new RichTextConfig(this), textView);
        }
    }
}
