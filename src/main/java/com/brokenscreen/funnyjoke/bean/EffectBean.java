/*
 * Immutable holder of one effect's image link; DragModeActivity builds one for each string in its
 * link array.
 */
package com.brokenscreen.funnyjoke.bean;

public class EffectBean {
    private final String link;

    public EffectBean(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }
}
