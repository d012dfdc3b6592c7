// Stand-in for io.realm.annotations.PrimaryKey (Realm Java is not usable here: its native core only loads on Android).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The field copyToRealmOrUpdate matches stored objects by. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
