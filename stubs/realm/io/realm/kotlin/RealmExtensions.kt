// Stand-in for io.realm.kotlin's extensions (Realm Java is not usable here: its native core only loads on Android).
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)
