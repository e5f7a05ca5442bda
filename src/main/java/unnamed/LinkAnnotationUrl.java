/*
 * Value object that pairs a URL with optional link styles. Equality and hashing cover both fields,
 * and the string form shows only the URL.
 */
package unnamed;

import androidx.compose.ui.text.TextLinkStyles;

public final class LinkAnnotationUrl extends LinkAnnotation {
    public final String url;
    public final TextLinkStyles linkStyle;

    public LinkAnnotationUrl(String url, TextLinkStyles linkStyle) {
        this.url = url;
        this.linkStyle = linkStyle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof LinkAnnotationUrl)) {
                return false;
            } else {
                LinkAnnotationUrl that = (LinkAnnotationUrl) other;
                // The URL is compared directly with equals, so a url field set to null would throw
                // here and in hashCode.
                if (!this.url.equals(that.url)) {
                    return false;
                } else {
                    // linkStyle may be null, since hashCode maps a null style to 0, so it is
                    // compared through Preconditions2.equal instead of calling equals on it.
                    return Preconditions2.equal(this.linkStyle, that.linkStyle);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int urlHash = this.url.hashCode();
        TextLinkStyles style = this.linkStyle;
        int styleHash;
        if (style != null) {
            styleHash = style.hashCode();
        } else {
            styleHash = 0;
        }

        // Worked example: a URL hash of 5 with a null style gives (5*31+0)*31 = 4805.
        return (urlHash * 31 + styleHash) * 31;
    }

    @Override
    public final String toString() {
        return HeaderUtil.format("LinkAnnotation.Url(url=", this.url, ")");
    }
}
