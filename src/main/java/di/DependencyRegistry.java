package di;

import builders.ComponentBuilder;

import collect.MapBuilder;

import immutable.FrozenMap;

import inject.LazyKeyMap;

import app.viewmodel.hilt.ViewModelComponentParts;

/**
 * Holds the component graph and module provider, and builds the key map and component builder from
 * them.
 */
public final class DependencyRegistry
		implements
		viewmodel.IdNameable, components.HostComponent, scope.Disposable, P6.HostInjector, nav.HostInjector,
		app.collect.HostInjector, app.web.HostInjector {

	public final DependencyRegistry self = this;
	public final ComponentRegistry graph;
	public final ModuleProvider provider;

	public DependencyRegistry(ComponentRegistry graph, ModuleProvider module) {
		this.graph = graph;
		this.provider = module;
	}

	// View model keys are class names.
	public final ViewModelComponentParts buildMap() {
		// Must equal the number of put calls below (102). Adding or removing a key means updating
		// both 102 values.
		app.coupon2.SizeChecks.checkSize(102, "expectedSize");
		MapBuilder builder = new MapBuilder(102, 3);
		// Every key maps to TRUE, so the map acts as a set of keys.
		Boolean value = Boolean.TRUE;
		builder.put("C7.f", value);
		builder.put("B7.e", value);
		builder.put("Z6.g", value);
		builder.put("D7.j", value);
		builder.put("v7.i", value);
		builder.put("W7.f", value);
		builder.put("p8.a", value);
		builder.put("a7.e", value);
		builder.put("G7.g", value);
		builder.put("I7.i", value);
		builder.put("H7.g", value);
		builder.put("X6.i", value);
		builder.put("K8.i", value);
		builder.put("Y6.d", value);
		builder.put("q8.h", value);
		builder.put("b7.g", value);
		builder.put("J7.g", value);
		builder.put("K7.j", value);
		builder.put("c7.f", value);
		builder.put("d7.g", value);
		builder.put("e7.g", value);
		builder.put("L7.t", value);
		builder.put("M7.g", value);
		builder.put("m7.k", value);
		builder.put("N7.i", value);
		builder.put("f7.g", value);
		builder.put("X7.l", value);
		builder.put("r8.k", value);
		builder.put("F8.m", value);
		builder.put("O8.k", value);
		builder.put("h9.i", value);
		builder.put("O7.m", value);
		builder.put("P7.m", value);
		builder.put("w7.h", value);
		builder.put("u7.H", value);
		builder.put("r7.i", value);
		builder.put("Q7.h", value);
		builder.put("R7.m", value);
		builder.put("s7.k", value);
		builder.put("Q6.f", value);
		builder.put("b9.d", value);
		builder.put("y7.j", value);
		builder.put("R6.i", value);
		builder.put("S7.f", value);
		builder.put("h7.g", value);
		builder.put("i7.h", value);
		builder.put("j7.g", value);
		builder.put("g7.f", value);
		builder.put("T7.f", value);
		builder.put("P6.i", value);
		builder.put("a8.m", value);
		builder.put("t8.m", value);
		builder.put("I8.o", value);
		builder.put("S6.j", value);
		builder.put("U7.l", value);
		builder.put("z7.j", value);
		builder.put("A7.p", value);
		builder.put("J8.f", value);
		builder.put("C8.f", value);
		builder.put("D8.n", value);
		builder.put("n8.l", value);
		builder.put("V7.f", value);
		builder.put("u8.i", value);
		builder.put("t7.j", value);
		builder.put("b8.i", value);
		builder.put("n7.l", value);
		builder.put("m8.f", value);
		builder.put("v8.o", value);
		builder.put("k7.g", value);
		builder.put("E8.l", value);
		builder.put("w8.l", value);
		builder.put("L8.i", value);
		builder.put("N8.h", value);
		builder.put("d8.h", value);
		builder.put("c8.m", value);
		builder.put("x7.j", value);
		builder.put("l7.i", value);
		builder.put("e8.m", value);
		builder.put("T6.l", value);
		builder.put("U6.i", value);
		builder.put("V8.m", value);
		builder.put("T8.k", value);
		builder.put("x8.j", value);
		builder.put("b9.m", value);
		builder.put("f8.h", value);
		builder.put("g9.a", value);
		builder.put("V6.h", value);
		builder.put("y8.k", value);
		builder.put("z8.k", value);
		builder.put("z8.p", value);
		builder.put("o8.k", value);
		builder.put("h8.g", value);
		builder.put("g8.k", value);
		builder.put("A8.o", value);
		builder.put("M8.i", value);
		builder.put("B8.h", value);
		builder.put("b9.s", value);
		builder.put("W6.j", value);
		builder.put("i9.k", value);
		builder.put("j8.i", value);
		builder.put("i8.h", value);
		builder.put("j9.G", value);
		FrozenMap map = builder.build();
		// The built map is handed to LazyKeyMap as is.
		LazyKeyMap keys = new LazyKeyMap(map);
		// Each call creates a new ComponentBuilder over the same graph and provider.
		ComponentBuilder componentBuilder = new ComponentBuilder(graph, provider);
		return new ViewModelComponentParts(keys, componentBuilder);
	}
}
