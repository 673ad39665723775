/*
 * Opens a system spell-check session for a locale and a text, stores the caller's result, and
 * answers it when the session calls back with sentence suggestions. initiateSpellCheck must run
 * first, because the callback answers through the stored result. Only one result is held, so a
 * second request replaces the first. Word-level onGetSuggestions callbacks are ignored.
 */
package io.flutter.plugin.editing;

import android.view.textservice.SentenceSuggestionsInfo;
import android.view.textservice.SpellCheckerSession;
import android.view.textservice.SuggestionsInfo;
import android.view.textservice.TextInfo;
import android.view.textservice.TextServicesManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import f7.MethodResult;

/** Asks the system spell checker and answers the pending call with its suggestions. */
public class SpellCheckPlugin implements SpellCheckerSession.SpellCheckerSessionListener {
    private static final int MAX_SUGGESTIONS = 5;

    private final TextServicesManager textServicesManager;
    private MethodResult pendingResult;

    public SpellCheckPlugin(TextServicesManager textServicesManager) {
        this.textServicesManager = textServicesManager;
    }

    public void initiateSpellCheck(String locale, String text, MethodResult result) {
        // Underscores in the locale, as in "en_US", are turned into hyphens because forLanguageTag
        // expects BCP 47 tags such as "en-US".
        SpellCheckerSession session = textServicesManager.newSpellCheckerSession(
                null, Locale.forLanguageTag(locale.replace('_', '-')), this, true);
        // No session is available, so the call is answered with an error at once and no result is
        // stored.
        if (session == null) {
            result.error("error", "No spell checker is available", null);
            return;
        }
        pendingResult = result;
        // Each span gets at most MAX_SUGGESTIONS (5) suggestions, and the answer arrives later
        // through onGetSentenceSuggestions.
        session.getSentenceSuggestions(new TextInfo[] {new TextInfo(text)}, MAX_SUGGESTIONS);
    }

    /** Answers with one {start, end, suggestions} map for each span that has suggestions. */
    @Override
    public void onGetSentenceSuggestions(SentenceSuggestionsInfo[] results) {
        List<Map<String, Object>> spans = new ArrayList<>();
        for (SentenceSuggestionsInfo sentence : results) {
            for (int i = 0; i < sentence.getSuggestionsCount(); i++) {
                SuggestionsInfo info = sentence.getSuggestionsInfoAt(i);
                List<String> suggestions = new ArrayList<>();
                for (int j = 0; j < info.getSuggestionsCount(); j++) {
                    suggestions.add(info.getSuggestionAt(j));
                }
                // Spans without suggestions, such as correctly spelled words, are left out, so an
                // all-correct text is answered with an empty list.
                if (!suggestions.isEmpty()) {
                    Map<String, Object> span = new HashMap<>();
                    span.put("startIndex", sentence.getOffsetAt(i));
                    // The end index is the span's offset plus its length; an offset of 4 and a
                    // length of 3 give startIndex 4 and endIndex 7.
                    span.put("endIndex", sentence.getOffsetAt(i) + sentence.getLengthAt(i));
                    span.put("suggestions", suggestions);
                    spans.add(span);
                }
            }
        }
        // Answered once, after every sentence and span has been walked.
        pendingResult.success(spans);
    }

    @Override
    public void onGetSuggestions(SuggestionsInfo[] results) {
    }
}
