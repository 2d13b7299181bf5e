/*
 * Creates ViewModels from the dependency registry held in a ConfigRequest. Every c call builds 102
 * ProviderFactory objects over the registry and passes them through EntryPointLookup. It then
 * fills a map from class-name strings to those providers, and the requested class's name picks the
 * creator. A class listed in AssistedFactoryMap must instead be built by a creation callback taken
 * from the extras under ViewModelFactoryImpl.CREATION_CALLBACK_KEY; having both or neither is an
 * error. Finally, a ViewModelCloseable is registered with the new ViewModel's ViewModelImpl.
 * Nothing is cached between calls, so each request rebuilds all providers and the map.
 */
package app.viewmodel.hilt;

import app.collect.MapBuilder;
import app.config.ConfigRequest;
import app.hilt.assisted.AssistedFactoryMap;
import app.hilt.creator.ViewModelCreator;
import app.hilt.entry.EntryPointLookup;
import app.lifecycle.ViewModelFactoryErrors;
import app.coupon2.ArgumentChecks;
import di.ComponentRegistry;
import di.LazyFieldHolder;
import di.ProviderFactory;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.lifecycle.viewmodel.internal.ViewModelImpl;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Its value field must hold a ComponentRegistry. c casts it on every call, so any other value
     * throws ClassCastException at the first creation, not at construction.
     */
    public final ConfigRequest component;

    public HiltViewModelFactory(ConfigRequest configRequest) {
        this.component = configRequest;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel a(Class cls) {
        // Creation from a Class alone is refused through ViewModelFactoryErrors.unsupportedCreate.
        // If that call ever returned, throw null would raise a NullPointerException.
        ViewModelFactoryErrors.unsupportedCreate(cls);
        throw null;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel b(KClass kClass, MutableCreationExtras mutableCreationExtras) {
        // The KClass is passed through JvmClassMappingKt.b, and the result goes with the extras to
        // c. Both entry points therefore share one creation path.
        return c(JvmClassMappingKt.b(kClass), mutableCreationExtras);
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel c(Class cls, MutableCreationExtras mutableCreationExtras) {
        // Created before anything can fail. It is attached to the result only at the end, and only
        // when the ViewModel has a ViewModelImpl.
        ViewModelCloseable viewModelCloseable = new ViewModelCloseable();
        ConfigRequest configRequest = this.component;
        SavedStateHandleSupport.a(mutableCreationExtras);
        ComponentRegistry registry = (ComponentRegistry) configRequest.value;
        // One provider per ViewModel binding; the number is the binding id handed to the provider
        LazyFieldHolder fieldHolder = new LazyFieldHolder();
        // Ids run 0 through 101 in field order, which makes 102 providers; the same count is
        // checked and given to MapBuilder below. Adding a binding means a new field here, a new
        // put below, and raising both 102s together.
        fieldHolder.viewModelProvider0 = new ProviderFactory(registry, 0, 1);
        fieldHolder.viewModelProvider1 = new ProviderFactory(registry, 1, 1);
        fieldHolder.viewModelProvider2 = new ProviderFactory(registry, 2, 1);
        fieldHolder.viewModelProvider3 = new ProviderFactory(registry, 3, 1);
        fieldHolder.viewModelProvider4 = new ProviderFactory(registry, 4, 1);
        fieldHolder.viewModelProvider5 = new ProviderFactory(registry, 5, 1);
        fieldHolder.viewModelProvider6 = new ProviderFactory(registry, 6, 1);
        fieldHolder.viewModelProvider7 = new ProviderFactory(registry, 7, 1);
        fieldHolder.viewModelProvider8 = new ProviderFactory(registry, 8, 1);
        fieldHolder.viewModelProvider9 = new ProviderFactory(registry, 9, 1);
        fieldHolder.viewModelProvider10 = new ProviderFactory(registry, 10, 1);
        fieldHolder.viewModelProvider11 = new ProviderFactory(registry, 11, 1);
        fieldHolder.viewModelProvider12 = new ProviderFactory(registry, 12, 1);
        fieldHolder.viewModelProvider13 = new ProviderFactory(registry, 13, 1);
        fieldHolder.viewModelProvider14 = new ProviderFactory(registry, 14, 1);
        fieldHolder.viewModelProvider15 = new ProviderFactory(registry, 15, 1);
        fieldHolder.viewModelProvider16 = new ProviderFactory(registry, 16, 1);
        fieldHolder.viewModelProvider17 = new ProviderFactory(registry, 17, 1);
        fieldHolder.viewModelProvider18 = new ProviderFactory(registry, 18, 1);
        fieldHolder.viewModelProvider19 = new ProviderFactory(registry, 19, 1);
        fieldHolder.viewModelProvider20 = new ProviderFactory(registry, 20, 1);
        fieldHolder.viewModelProvider21 = new ProviderFactory(registry, 21, 1);
        fieldHolder.viewModelProvider22 = new ProviderFactory(registry, 22, 1);
        fieldHolder.viewModelProvider23 = new ProviderFactory(registry, 23, 1);
        fieldHolder.viewModelProvider24 = new ProviderFactory(registry, 24, 1);
        fieldHolder.viewModelProvider25 = new ProviderFactory(registry, 25, 1);
        fieldHolder.viewModelProvider26 = new ProviderFactory(registry, 26, 1);
        fieldHolder.viewModelProvider27 = new ProviderFactory(registry, 27, 1);
        fieldHolder.viewModelProvider28 = new ProviderFactory(registry, 28, 1);
        fieldHolder.viewModelProvider29 = new ProviderFactory(registry, 29, 1);
        fieldHolder.viewModelProvider30 = new ProviderFactory(registry, 30, 1);
        fieldHolder.viewModelProvider31 = new ProviderFactory(registry, 31, 1);
        fieldHolder.viewModelProvider32 = new ProviderFactory(registry, 32, 1);
        fieldHolder.viewModelProvider33 = new ProviderFactory(registry, 33, 1);
        fieldHolder.viewModelProvider34 = new ProviderFactory(registry, 34, 1);
        fieldHolder.viewModelProvider35 = new ProviderFactory(registry, 35, 1);
        fieldHolder.viewModelProvider36 = new ProviderFactory(registry, 36, 1);
        fieldHolder.viewModelProvider37 = new ProviderFactory(registry, 37, 1);
        fieldHolder.viewModelProvider38 = new ProviderFactory(registry, 38, 1);
        fieldHolder.viewModelProvider39 = new ProviderFactory(registry, 39, 1);
        fieldHolder.viewModelProvider40 = new ProviderFactory(registry, 40, 1);
        fieldHolder.viewModelProvider41 = new ProviderFactory(registry, 41, 1);
        fieldHolder.viewModelProvider42 = new ProviderFactory(registry, 42, 1);
        fieldHolder.viewModelProvider43 = new ProviderFactory(registry, 43, 1);
        fieldHolder.viewModelProvider44 = new ProviderFactory(registry, 44, 1);
        fieldHolder.viewModelProvider45 = new ProviderFactory(registry, 45, 1);
        fieldHolder.viewModelProvider46 = new ProviderFactory(registry, 46, 1);
        fieldHolder.viewModelProvider47 = new ProviderFactory(registry, 47, 1);
        fieldHolder.viewModelProvider48 = new ProviderFactory(registry, 48, 1);
        fieldHolder.viewModelProvider49 = new ProviderFactory(registry, 49, 1);
        fieldHolder.viewModelProvider50 = new ProviderFactory(registry, 50, 1);
        fieldHolder.viewModelProvider51 = new ProviderFactory(registry, 51, 1);
        fieldHolder.viewModelProvider52 = new ProviderFactory(registry, 52, 1);
        fieldHolder.viewModelProvider53 = new ProviderFactory(registry, 53, 1);
        fieldHolder.viewModelProvider54 = new ProviderFactory(registry, 54, 1);
        fieldHolder.viewModelProvider55 = new ProviderFactory(registry, 55, 1);
        fieldHolder.viewModelProvider56 = new ProviderFactory(registry, 56, 1);
        fieldHolder.viewModelProvider57 = new ProviderFactory(registry, 57, 1);
        fieldHolder.viewModelProvider58 = new ProviderFactory(registry, 58, 1);
        fieldHolder.viewModelProvider59 = new ProviderFactory(registry, 59, 1);
        fieldHolder.viewModelProvider60 = new ProviderFactory(registry, 60, 1);
        fieldHolder.viewModelProvider61 = new ProviderFactory(registry, 61, 1);
        fieldHolder.viewModelProvider62 = new ProviderFactory(registry, 62, 1);
        fieldHolder.viewModelProvider63 = new ProviderFactory(registry, 63, 1);
        fieldHolder.viewModelProvider64 = new ProviderFactory(registry, 64, 1);
        fieldHolder.viewModelProvider65 = new ProviderFactory(registry, 65, 1);
        fieldHolder.viewModelProvider66 = new ProviderFactory(registry, 66, 1);
        fieldHolder.viewModelProvider67 = new ProviderFactory(registry, 67, 1);
        fieldHolder.viewModelProvider68 = new ProviderFactory(registry, 68, 1);
        fieldHolder.viewModelProvider69 = new ProviderFactory(registry, 69, 1);
        fieldHolder.viewModelProvider70 = new ProviderFactory(registry, 70, 1);
        fieldHolder.viewModelProvider71 = new ProviderFactory(registry, 71, 1);
        fieldHolder.viewModelProvider72 = new ProviderFactory(registry, 72, 1);
        fieldHolder.viewModelProvider73 = new ProviderFactory(registry, 73, 1);
        fieldHolder.viewModelProvider74 = new ProviderFactory(registry, 74, 1);
        fieldHolder.viewModelProvider75 = new ProviderFactory(registry, 75, 1);
        fieldHolder.viewModelProvider76 = new ProviderFactory(registry, 76, 1);
        fieldHolder.viewModelProvider77 = new ProviderFactory(registry, 77, 1);
        fieldHolder.viewModelProvider78 = new ProviderFactory(registry, 78, 1);
        fieldHolder.viewModelProvider79 = new ProviderFactory(registry, 79, 1);
        fieldHolder.viewModelProvider80 = new ProviderFactory(registry, 80, 1);
        fieldHolder.viewModelProvider81 = new ProviderFactory(registry, 81, 1);
        fieldHolder.viewModelProvider82 = new ProviderFactory(registry, 82, 1);
        fieldHolder.viewModelProvider83 = new ProviderFactory(registry, 83, 1);
        fieldHolder.viewModelProvider84 = new ProviderFactory(registry, 84, 1);
        fieldHolder.viewModelProvider85 = new ProviderFactory(registry, 85, 1);
        fieldHolder.viewModelProvider86 = new ProviderFactory(registry, 86, 1);
        fieldHolder.viewModelProvider87 = new ProviderFactory(registry, 87, 1);
        fieldHolder.viewModelProvider88 = new ProviderFactory(registry, 88, 1);
        fieldHolder.viewModelProvider89 = new ProviderFactory(registry, 89, 1);
        fieldHolder.viewModelProvider90 = new ProviderFactory(registry, 90, 1);
        fieldHolder.viewModelProvider91 = new ProviderFactory(registry, 91, 1);
        fieldHolder.viewModelProvider92 = new ProviderFactory(registry, 92, 1);
        fieldHolder.viewModelProvider93 = new ProviderFactory(registry, 93, 1);
        fieldHolder.viewModelProvider94 = new ProviderFactory(registry, 94, 1);
        fieldHolder.viewModelProvider95 = new ProviderFactory(registry, 95, 1);
        fieldHolder.viewModelProvider96 = new ProviderFactory(registry, 96, 1);
        fieldHolder.viewModelProvider97 = new ProviderFactory(registry, 97, 1);
        fieldHolder.viewModelProvider98 = new ProviderFactory(registry, 98, 1);
        fieldHolder.viewModelProvider99 = new ProviderFactory(registry, 99, 1);
        fieldHolder.viewModelProvider100 = new ProviderFactory(registry, 100, 1);
        // viewModelProvider101 is the highest id, and each field from 0 to 101 is assigned exactly
        // once.
        fieldHolder.viewModelProvider101 = new ProviderFactory(registry, 101, 1);
        // The filled holder goes through EntryPointLookup.find, and the map below reads its
        // providers from the result, not from fieldHolder directly. A result that is not both a
        // ViewModelEntryPoint and a LazyFieldHolder fails the casts here.
        LazyFieldHolder entryPoint = (LazyFieldHolder) (ViewModelEntryPoint) EntryPointLookup.find(ViewModelEntryPoint.class, fieldHolder);
        // 102 is the number of puts that follow; it must stay in step with them and with the
        // builder capacity on the next line.
        ArgumentChecks.checkSize(102, "expectedSize");
        // Keyed by the ViewModel's class name
        MapBuilder builder = new MapBuilder(102, 3);
        // Each key is paired with the provider at the same position: the first key with
        // viewModelProvider0, and j9.G with viewModelProvider101. Lookup is by exact string, so a
        // key must equal the class's getName() character for character; for example, b9.d, b9.m
        // and b9.s differ only after the dot.
        builder.put("C7.f", entryPoint.viewModelProvider0);
        builder.put("B7.e", entryPoint.viewModelProvider1);
        builder.put("Z6.g", entryPoint.viewModelProvider2);
        builder.put("D7.j", entryPoint.viewModelProvider3);
        builder.put("v7.i", entryPoint.viewModelProvider4);
        builder.put("W7.f", entryPoint.viewModelProvider5);
        builder.put("p8.a", entryPoint.viewModelProvider6);
        builder.put("a7.e", entryPoint.viewModelProvider7);
        builder.put("G7.g", entryPoint.viewModelProvider8);
        builder.put("I7.i", entryPoint.viewModelProvider9);
        builder.put("H7.g", entryPoint.viewModelProvider10);
        builder.put("X6.i", entryPoint.viewModelProvider11);
        builder.put("K8.i", entryPoint.viewModelProvider12);
        builder.put("Y6.d", entryPoint.viewModelProvider13);
        builder.put("q8.h", entryPoint.viewModelProvider14);
        builder.put("b7.g", entryPoint.viewModelProvider15);
        builder.put("J7.g", entryPoint.viewModelProvider16);
        builder.put("K7.j", entryPoint.viewModelProvider17);
        builder.put("c7.f", entryPoint.viewModelProvider18);
        builder.put("d7.g", entryPoint.viewModelProvider19);
        builder.put("e7.g", entryPoint.viewModelProvider20);
        builder.put("L7.t", entryPoint.viewModelProvider21);
        builder.put("M7.g", entryPoint.viewModelProvider22);
        builder.put("m7.k", entryPoint.viewModelProvider23);
        builder.put("N7.i", entryPoint.viewModelProvider24);
        builder.put("f7.g", entryPoint.viewModelProvider25);
        builder.put("X7.l", entryPoint.viewModelProvider26);
        builder.put("r8.k", entryPoint.viewModelProvider27);
        builder.put("F8.m", entryPoint.viewModelProvider28);
        builder.put("O8.k", entryPoint.viewModelProvider29);
        builder.put("h9.i", entryPoint.viewModelProvider30);
        builder.put("O7.m", entryPoint.viewModelProvider31);
        builder.put("P7.m", entryPoint.viewModelProvider32);
        builder.put("w7.h", entryPoint.viewModelProvider33);
        builder.put("u7.H", entryPoint.viewModelProvider34);
        builder.put("r7.i", entryPoint.viewModelProvider35);
        builder.put("Q7.h", entryPoint.viewModelProvider36);
        builder.put("R7.m", entryPoint.viewModelProvider37);
        builder.put("s7.k", entryPoint.viewModelProvider38);
        builder.put("Q6.f", entryPoint.viewModelProvider39);
        builder.put("b9.d", entryPoint.viewModelProvider40);
        builder.put("y7.j", entryPoint.viewModelProvider41);
        builder.put("R6.i", entryPoint.viewModelProvider42);
        builder.put("S7.f", entryPoint.viewModelProvider43);
        builder.put("h7.g", entryPoint.viewModelProvider44);
        builder.put("i7.h", entryPoint.viewModelProvider45);
        builder.put("j7.g", entryPoint.viewModelProvider46);
        builder.put("g7.f", entryPoint.viewModelProvider47);
        builder.put("T7.f", entryPoint.viewModelProvider48);
        builder.put("P6.i", entryPoint.viewModelProvider49);
        builder.put("a8.m", entryPoint.viewModelProvider50);
        builder.put("t8.m", entryPoint.viewModelProvider51);
        builder.put("I8.o", entryPoint.viewModelProvider52);
        builder.put("S6.j", entryPoint.viewModelProvider53);
        builder.put("U7.l", entryPoint.viewModelProvider54);
        builder.put("z7.j", entryPoint.viewModelProvider55);
        builder.put("A7.p", entryPoint.viewModelProvider56);
        builder.put("J8.f", entryPoint.viewModelProvider57);
        builder.put("C8.f", entryPoint.viewModelProvider58);
        builder.put("D8.n", entryPoint.viewModelProvider59);
        builder.put("n8.l", entryPoint.viewModelProvider60);
        builder.put("V7.f", entryPoint.viewModelProvider61);
        builder.put("u8.i", entryPoint.viewModelProvider62);
        builder.put("t7.j", entryPoint.viewModelProvider63);
        builder.put("b8.i", entryPoint.viewModelProvider64);
        builder.put("n7.l", entryPoint.viewModelProvider65);
        builder.put("m8.f", entryPoint.viewModelProvider66);
        builder.put("v8.o", entryPoint.viewModelProvider67);
        builder.put("k7.g", entryPoint.viewModelProvider68);
        builder.put("E8.l", entryPoint.viewModelProvider69);
        builder.put("w8.l", entryPoint.viewModelProvider70);
        builder.put("L8.i", entryPoint.viewModelProvider71);
        builder.put("N8.h", entryPoint.viewModelProvider72);
        builder.put("d8.h", entryPoint.viewModelProvider73);
        builder.put("c8.m", entryPoint.viewModelProvider74);
        builder.put("x7.j", entryPoint.viewModelProvider75);
        builder.put("l7.i", entryPoint.viewModelProvider76);
        builder.put("e8.m", entryPoint.viewModelProvider77);
        builder.put("T6.l", entryPoint.viewModelProvider78);
        builder.put("U6.i", entryPoint.viewModelProvider79);
        builder.put("V8.m", entryPoint.viewModelProvider80);
        builder.put("T8.k", entryPoint.viewModelProvider81);
        builder.put("x8.j", entryPoint.viewModelProvider82);
        // Entries are not grouped by prefix: b9.m sits between providers 40 and 96, which use b9.d
        // and b9.s. Only the string itself decides the match.
        builder.put("b9.m", entryPoint.viewModelProvider83);
        builder.put("f8.h", entryPoint.viewModelProvider84);
        builder.put("g9.a", entryPoint.viewModelProvider85);
        builder.put("V6.h", entryPoint.viewModelProvider86);
        builder.put("y8.k", entryPoint.viewModelProvider87);
        builder.put("z8.k", entryPoint.viewModelProvider88);
        builder.put("z8.p", entryPoint.viewModelProvider89);
        builder.put("o8.k", entryPoint.viewModelProvider90);
        builder.put("h8.g", entryPoint.viewModelProvider91);
        builder.put("g8.k", entryPoint.viewModelProvider92);
        builder.put("A8.o", entryPoint.viewModelProvider93);
        builder.put("M8.i", entryPoint.viewModelProvider94);
        builder.put("B8.h", entryPoint.viewModelProvider95);
        builder.put("b9.s", entryPoint.viewModelProvider96);
        builder.put("W6.j", entryPoint.viewModelProvider97);
        builder.put("i9.k", entryPoint.viewModelProvider98);
        builder.put("j8.i", entryPoint.viewModelProvider99);
        builder.put("i8.h", entryPoint.viewModelProvider100);
        // After this last put, the builder has received 102 entries, one per provider field.
        builder.put("j9.G", entryPoint.viewModelProvider101);
        // get on cls.getName() returns null for a name not put above; a class named A1.b, for
        // example, gives null. That null is an error later unless the class has an assisted
        // factory. A non-null value must be a ViewModelCreator, or the cast throws
        // ClassCastException.
        ViewModelCreator viewModelCreator = (ViewModelCreator) builder.build().get(cls.getName());
        // Absent from the extras means null. A present value that is not a Function1 throws
        // ClassCastException.
        Function1 function1 = (Function1) mutableCreationExtras.a(ViewModelFactoryImpl.CREATION_CALLBACK_KEY);
        ((ViewModelEntryPoint) EntryPointLookup.find(ViewModelEntryPoint.class, fieldHolder)).getClass();
        // Assisted factories are found by the Class object itself, not by its name, and this value
        // decides which branch below runs.
        Object assistedFactory = AssistedFactoryMap.classes.get(cls);
        ViewModel viewModel3;
        // Worked cases. No assisted factory, no callback and a creator found means the creator
        // builds it. No assisted factory with a callback fails, as does no creator at all. An
        // assisted factory plus a creator is an AssertionError. An assisted factory with no
        // callback fails. An assisted factory with a callback and no creator means the callback
        // builds it.
        if (assistedFactory == null) {
            if (function1 != null) {
                // A callback is only meaningful for assisted classes, so supplying one here is
                // rejected before the creator is even checked.
                throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
            }
            if (viewModelCreator == null) {
                throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
            }
            // The creator's get() supplies the instance, and the cast requires it to be a
            // ViewModel.
            viewModel3 = (ViewModel) viewModelCreator.get();
        } else {
            if (viewModelCreator != null) {
                // Listed in both the name map and AssistedFactoryMap; this is treated as an
                // AssertionError rather than a state error.
                throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
            }
            if (function1 == null) {
                throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
            }
            // The assisted factory is handed to the callback through n, and whatever it returns
            // must be a ViewModel.
            viewModel3 = (ViewModel) function1.n(assistedFactory);
        }
        // A method reference adapts viewModelCloseable to java.io.Closeable. Calling its close()
        // runs viewModelCloseable.close().
        Closeable closeable = viewModelCloseable::close;
        ViewModelImpl viewModelImpl = viewModel3.a;
        if (viewModelImpl != null) {
            // When d is set, the closeable goes to ViewModelImpl.a and the method returns without
            // adding it to the list c.
            if (viewModelImpl.d) {
                ViewModelImpl.a(closeable);
                return viewModel3;
            }
            // The add to c happens while holding viewModelImpl.a's monitor, so it is serialized
            // with any other block synchronized on that same object.
            synchronized (viewModelImpl.a) {
                viewModelImpl.c.add(closeable);
                Unit unit = Unit.a;
            }
            return viewModel3;
        }
        // Reached only when the ViewModel's ViewModelImpl is null; the closeable is then
        // registered nowhere.
        return viewModel3;
    }
}
