/*
 * Injector contract that SingletonComponent implements to set DiaryApp's analytics field.
 */
package app.di;

import com.brasario.diary.DiaryApp;

public interface DiaryAppInjector {
    void inject(DiaryApp app);
}
