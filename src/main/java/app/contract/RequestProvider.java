package app.contract;

import app.text.save.TextLayoutState;

import richtext.LayoutConfig;

import richtext.TextStyle2;

/**
 * Builds layout requests; withDefaults returns another provider of the same contract.
 */
public interface RequestProvider {
    TextLayoutState createRequest(LayoutConfig titlePaint);

    TextStyle2 getSource();

    RequestProvider withDefaults();
}
