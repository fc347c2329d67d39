// Stand-in for Flutter's spell-check plugin: asks Android's spell checker about the text and answers the call with the misspelled spans and their suggestions.
package io.flutter.plugin.editing;

import android.content.Context;
import android.view.textservice.SentenceSuggestionsInfo;
import android.view.textservice.SpellCheckerSession;
import android.view.textservice.SuggestionsInfo;
import android.view.textservice.TextInfo;
import android.view.textservice.TextServicesManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import channels.MethodResult;
import localization.LocalizationPlugin;

public class i_2 implements SpellCheckerSession.SpellCheckerSessionListener {
    private final TextServicesManager manager;
    private MethodResult pending;

    public i_2(Context context) {
        manager = (TextServicesManager) context.getSystemService(Context.TEXT_SERVICES_MANAGER_SERVICE);
    }

    public void a(String locale, String text, MethodResult result) {
        if (pending != null) {
            result.error("error", "Previous spell check request still pending.", null);
            return;
        }
        SpellCheckerSession session = manager == null ? null : manager.newSpellCheckerSession(null,
                locale == null ? null : LocalizationPlugin.localeFromString(locale), this, true);
        if (session == null) {
            result.error("error", "No spell checker is available.", null);
            return;
        }
        pending = result;
        session.getSentenceSuggestions(new TextInfo[] {new TextInfo(text)}, 5);
    }

    @Override
    public void onGetSentenceSuggestions(SentenceSuggestionsInfo[] results) {
        List<Map<String, Object>> spans = new ArrayList<>();
        for (SentenceSuggestionsInfo sentence : results) {
            for (int i = 0; sentence != null && i < sentence.getSuggestionsCount(); i++) {
                SuggestionsInfo info = sentence.getSuggestionsInfoAt(i);
                if (info.getSuggestionsCount() <= 0) {
                    continue;
                }
                List<String> suggestions = new ArrayList<>();
                for (int j = 0; j < info.getSuggestionsCount(); j++) {
                    suggestions.add(info.getSuggestionAt(j));
                }
                Map<String, Object> span = new HashMap<>();
                span.put("startIndex", sentence.getOffsetAt(i));
                span.put("endIndex", sentence.getOffsetAt(i) + sentence.getLengthAt(i) - 1);
                span.put("suggestions", suggestions);
                spans.add(span);
            }
        }
        MethodResult result = pending;
        pending = null;
        result.success(spans);
    }

    @Override
    public void onGetSuggestions(SuggestionsInfo[] results) {
    }
}
