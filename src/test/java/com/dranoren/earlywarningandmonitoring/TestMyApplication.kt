/*
 * Robolectric application hooks that clear process-wide state after every test. Koin's global
 * context is stopped, and the database singleton is closed and reset to null through reflection.
 */
package com.dranoren.earlywarningandmonitoring

import com.dranoren.earlywarningandmonitoring.data.dao.MyDatabase
import org.koin.core.context.GlobalContext
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * The app under test (robolectric.properties): after each test it stops Koin and closes the database, whose
 * instances outlive the test's Application.
 */
class TestMyApplication : MyApplication(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        GlobalContext.stop()
        // The field is found by the name instance; if MyDatabase renames it, this throws
        // NoSuchFieldException.
        MyDatabase::class.java.getDeclaredField("instance").run {
            isAccessible = true
            (get(null) as MyDatabase?)?.close()
            set(null, null)
        }
    }
}
