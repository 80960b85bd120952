// Stand-in for the maker's framework type com.calnolio.document.attribute.RunStyle.
package com.calnolio.document.attribute;

public enum RunStyle {
    NORMAL, BOLD, ITALIC
}
