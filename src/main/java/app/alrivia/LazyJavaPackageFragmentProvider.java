/*
 * Supplies lazily built Java package fragments, one per fully qualified package name. The
 * constructor wraps the given ResolverComponents together with
 * NullTypeParameterResolver.INSTANCE_B and a new DefaultErrorReporter in a q_2, then backs
 * packageCache with a ConcurrentHashMap and that object's storage factory. getPackageFragments,
 * collectPackageFragments and getSubPackagesOf all go through getPackageFragment, which hands the
 * cache a CacheKey holding the name and a PackageFragmentLambda. isEmpty returns false for every
 * name.
 */
package app.alrivia;

import javamodel.PackageRequest;

import checks.Intrinsics;

import fragments.LazyJavaPackageFragment;

import io.sentry.q_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import storage.CacheKey;
import storage.MemoizedCacheFunction;
import storage.StorageFactory;

import kotlin.jvm.functions.Function1;

import listing.CancellableContinuationUtils;

import helpers.CollectionUtils;

import collections.EmptyList;

import names.FqName;

import lambdas.PackageFragmentLambda;

import descriptors.PackageFragmentProvider;

import lang.DefaultErrorReporter;

public final class LazyJavaPackageFragmentProvider implements PackageFragmentProvider {
    /**
     * Created with initial capacity 3, load factor 1.0 and concurrency level 2.
     */
    public final MemoizedCacheFunction packageCache;

    public final q_2 components;

    public LazyJavaPackageFragmentProvider(ResolverComponents components) {
        NullTypeParameterResolver javaTypeParameterResolver = NullTypeParameterResolver.INSTANCE_B;
        DefaultErrorReporter errorReporter = new DefaultErrorReporter();

        this.components = new q_2(components, javaTypeParameterResolver, errorReporter);
        // The value from c() must be a StorageFactory; if it is null, the getClass call below
        // throws NullPointerException here rather than at the first lookup.
        StorageFactory storageFactory = (StorageFactory) this.components.c();
        storageFactory.getClass();
        this.packageCache = new MemoizedCacheFunction(storageFactory, new ConcurrentHashMap(3, 1.0f, 2));
    }

    @Override // descriptors.PackageFragmentProvider
    public final List getPackageFragments(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        return CancellableContinuationUtils.toList(getPackageFragment(fqName));
    }

    @Override // descriptors.PackageFragmentProvider
    public final void collectPackageFragments(FqName fqName, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        CollectionUtils.addAll(arrayList, getPackageFragment(fqName));
    }

    @Override // descriptors.PackageFragmentProvider
    public final boolean isEmpty(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        ((ResolverComponents) this.components.a).moduleDescriptor.getClass();
        // Every package counts as non-empty, so callers cannot skip a name based on this check;
        // the line above only dereferences the module descriptor.
        return false;
    }

    /**
     * Called by all three lookup methods, so fragments for one name come from the same cache
     * entry.
     */
    public final LazyJavaPackageFragment getPackageFragment(FqName fqName) {
        ((ResolverComponents) this.components.a).moduleDescriptor.getClass();
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        PackageRequest packageRequest = new PackageRequest(fqName);
        PackageFragmentLambda packageFragmentLambda = new PackageFragmentLambda(this,6, packageRequest);
        MemoizedCacheFunction memoizedCacheFunction = this.packageCache;
        memoizedCacheFunction.getClass();
        // The key pairs the name with the lambda that can build the fragment for it.
        Object fragment = memoizedCacheFunction.invoke(new CacheKey(fqName, packageFragmentLambda));
        // A null from the cache goes to reportNull(3) and then throw null raises
        // NullPointerException, so callers never receive null.
        if (fragment == null) {
            MemoizedCacheFunction.reportNull(3);
            throw null;
        }
        return (LazyJavaPackageFragment) fragment;
    }

    @Override // descriptors.PackageFragmentProvider
    public final Collection getSubPackagesOf(FqName fqName, Function1 nameFilter) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        // A null class list from the fragment is replaced with EmptyList.INSTANCE.
        List list = (List) getPackageFragment(fqName).classes.invoke();
        if (list != null) {
            return list;
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        return emptyList;
    }

    public String toString() {
        return "LazyJavaPackageFragmentProvider of module " + ((ResolverComponents) this.components.a).moduleName;
    }
}
