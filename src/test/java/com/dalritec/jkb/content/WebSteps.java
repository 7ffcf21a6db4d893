package com.dalritec.jkb.content;

import static org.robolectric.Shadows.shadowOf;

import com.dalritec.jkb.JobTest;

/** Steps the web, ad, increment and update tests share: what the app ran in a page. */
abstract class WebSteps extends JobTest {

    /** The last script the app ran in the page. */
    static String lastScript(com.tencent.smtt.sdk.WebView view) {
        return shadowOf(engine(view)).getLastEvaluatedJavascript();
    }
}
