/*
 * One class parses two different answers, so the language fields and subject sit side by side.
 */
package com.belladex.data.local.model;

/**
 * One language of get_language, or one contact subject of get_contact. A Java class so that Kotlin
 * reads is_selected as a property and also calls is_selected()/set_selected() and getLanguage_name().
 */
public class LanguageList {
    private String id;
    private String language_id;
    private String language_name;
    /**
     * is_selected is a String, not a boolean, so callers compare its text; set_selected is the
     * only setter in this class.
     */
    private String is_selected;
    private String subject;

    public String getId() { return id; }
    public String getLanguage_id() { return language_id; }
    public String getLanguage_name() { return language_name; }
    public String is_selected() { return is_selected; }
    public void set_selected(String selected) { is_selected = selected; }
    public String getSubject() { return subject; }
}
