package unnamed;

public interface LanguageSelectListener {
    void onLanguageSelect(AppLanguage language);
}
