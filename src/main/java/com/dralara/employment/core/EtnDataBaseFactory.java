/*
 * Supplies the EtnDataBase by asking a DatabaseProvider to create it for a Context; Dagger's
 * not-null check throws if the provider returns null.
 */
package com.dralara.employment.core;

import android.content.Context;

import com.dralara.employment.infra.db.EtnDataBase;

import dagger.internal.Factory;

public abstract class EtnDataBaseFactory implements Factory {

    public static EtnDataBase provideEtnDataBase(DatabaseProvider provider, Context context) {
        return (EtnDataBase) dagger.internal.Preconditions.checkNotNullFromProvides(provider.createDatabase(context));
    }
}
