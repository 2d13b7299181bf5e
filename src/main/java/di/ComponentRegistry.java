package di;

import app.ui.popup.PopupCutoutHelper;
import app.util.SettingsStore;
import network.NetworkClient;
import lifecycle.Lifecycle2;
import observe.Observer2;
import disposable.Disposable;
import provider.LazyProvider;
import dialog.DialogHelper;

/**
 * Component that keeps its dependencies and one lazily created provider per index.
 */
public final class ComponentRegistry implements Lifecycle2, Observer2, Disposable, IdNameable {
    /**
     * Always refers to this same instance. Field initializers run before the constructor body, so
     * it is already set when the providers below receive this registry.
     */
    public final ComponentRegistry self = this;

    /**
     * The three dependencies are final and set only by the constructor. Nothing here checks them
     * for null, so a null argument is stored as it is.
     */
    public final PopupCutoutHelper host;
    public final SettingsStore settings;
    public final NetworkClient network;
    /**
     * There is one provider per index from 0 to 80, 81 in all, and each index is used exactly
     * once. The number in a field's name is the index passed when it is created. Declaration order
     * does not follow numeric order and must not be read as the index.
     */
    public final LazyProvider provider0;
    public final LazyProvider provider2;
    public final LazyProvider provider1;
    public final LazyProvider provider3;
    public final LazyProvider provider7;
    public final LazyProvider provider8;
    public final LazyProvider provider6;
    public final LazyProvider provider10;
    public final LazyProvider provider9;
    public final LazyProvider provider5;
    public final LazyProvider provider4;
    public final LazyProvider provider12;
    public final LazyProvider provider11;
    public final LazyProvider provider14;
    public final LazyProvider provider13;
    public final LazyProvider provider16;
    public final LazyProvider provider15;
    public final LazyProvider provider18;
    public final LazyProvider provider17;
    public final LazyProvider provider20;
    public final LazyProvider provider19;
    public final LazyProvider provider22;
    public final LazyProvider provider21;
    public final LazyProvider provider24;
    public final LazyProvider provider23;
    public final LazyProvider provider26;
    public final LazyProvider provider25;
    public final LazyProvider provider28;
    public final LazyProvider provider27;
    public final LazyProvider provider30;
    public final LazyProvider provider29;
    public final LazyProvider provider32;
    public final LazyProvider provider31;
    public final LazyProvider provider34;
    public final LazyProvider provider33;
    public final LazyProvider provider36;
    public final LazyProvider provider35;
    public final LazyProvider provider38;
    public final LazyProvider provider37;
    public final LazyProvider provider40;
    public final LazyProvider provider39;
    public final LazyProvider provider42;
    public final LazyProvider provider41;
    public final LazyProvider provider44;
    public final LazyProvider provider43;
    public final LazyProvider provider46;
    public final LazyProvider provider45;
    public final LazyProvider provider48;
    public final LazyProvider provider47;
    public final LazyProvider provider50;
    public final LazyProvider provider49;
    public final LazyProvider provider52;
    public final LazyProvider provider51;
    public final LazyProvider provider54;
    public final LazyProvider provider53;
    public final LazyProvider provider56;
    public final LazyProvider provider55;
    public final LazyProvider provider58;
    public final LazyProvider provider57;
    public final LazyProvider provider60;
    public final LazyProvider provider59;
    public final LazyProvider provider62;
    public final LazyProvider provider61;
    public final LazyProvider provider64;
    public final LazyProvider provider63;
    public final LazyProvider provider66;
    public final LazyProvider provider65;
    public final LazyProvider provider68;
    public final LazyProvider provider67;
    public final LazyProvider provider70;
    public final LazyProvider provider69;
    public final LazyProvider provider72;
    public final LazyProvider provider71;
    public final LazyProvider provider74;
    public final LazyProvider provider73;
    public final LazyProvider provider76;
    public final LazyProvider provider78;
    public final LazyProvider provider77;
    public final LazyProvider provider75;
    public final LazyProvider provider80;
    public final LazyProvider provider79;

    /**
     * Dependencies are assigned first, then the providers are created in declaration order. Each
     * create call receives this registry while it is still being constructed. At that point only
     * host, settings, network, self and the providers created earlier are set, and later provider
     * fields are still null.
     */
    public ComponentRegistry(PopupCutoutHelper host, SettingsStore settings, NetworkClient network) {
        // These must stay ahead of the create calls so the dependencies are already set on the
        // registry passed to each one.
        this.host = host;
        this.settings = settings;
        this.network = network;
        // Every final provider field must be assigned exactly once here, or compilation fails.
        // Keep the index argument equal to the field's number. For example, provider75 gets 75
        // even though it is created after provider77.
        provider0 = DialogHelper.create(this, 0);
        provider2 = DialogHelper.create(this, 2);
        provider1 = DialogHelper.create(this, 1);
        provider3 = DialogHelper.create(this, 3);
        provider7 = DialogHelper.create(this, 7);
        provider8 = DialogHelper.create(this, 8);
        provider6 = DialogHelper.create(this, 6);
        provider10 = DialogHelper.create(this, 10);
        provider9 = DialogHelper.create(this, 9);
        provider5 = DialogHelper.create(this, 5);
        provider4 = DialogHelper.create(this, 4);
        provider12 = DialogHelper.create(this, 12);
        provider11 = DialogHelper.create(this, 11);
        provider14 = DialogHelper.create(this, 14);
        provider13 = DialogHelper.create(this, 13);
        provider16 = DialogHelper.create(this, 16);
        provider15 = DialogHelper.create(this, 15);
        provider18 = DialogHelper.create(this, 18);
        provider17 = DialogHelper.create(this, 17);
        provider20 = DialogHelper.create(this, 20);
        provider19 = DialogHelper.create(this, 19);
        provider22 = DialogHelper.create(this, 22);
        provider21 = DialogHelper.create(this, 21);
        provider24 = DialogHelper.create(this, 24);
        provider23 = DialogHelper.create(this, 23);
        provider26 = DialogHelper.create(this, 26);
        provider25 = DialogHelper.create(this, 25);
        provider28 = DialogHelper.create(this, 28);
        provider27 = DialogHelper.create(this, 27);
        provider30 = DialogHelper.create(this, 30);
        provider29 = DialogHelper.create(this, 29);
        provider32 = DialogHelper.create(this, 32);
        provider31 = DialogHelper.create(this, 31);
        provider34 = DialogHelper.create(this, 34);
        provider33 = DialogHelper.create(this, 33);
        provider36 = DialogHelper.create(this, 36);
        provider35 = DialogHelper.create(this, 35);
        provider38 = DialogHelper.create(this, 38);
        provider37 = DialogHelper.create(this, 37);
        provider40 = DialogHelper.create(this, 40);
        provider39 = DialogHelper.create(this, 39);
        provider42 = DialogHelper.create(this, 42);
        provider41 = DialogHelper.create(this, 41);
        provider44 = DialogHelper.create(this, 44);
        provider43 = DialogHelper.create(this, 43);
        provider46 = DialogHelper.create(this, 46);
        provider45 = DialogHelper.create(this, 45);
        provider48 = DialogHelper.create(this, 48);
        provider47 = DialogHelper.create(this, 47);
        provider50 = DialogHelper.create(this, 50);
        provider49 = DialogHelper.create(this, 49);
        provider52 = DialogHelper.create(this, 52);
        provider51 = DialogHelper.create(this, 51);
        provider54 = DialogHelper.create(this, 54);
        provider53 = DialogHelper.create(this, 53);
        provider56 = DialogHelper.create(this, 56);
        provider55 = DialogHelper.create(this, 55);
        provider58 = DialogHelper.create(this, 58);
        provider57 = DialogHelper.create(this, 57);
        provider60 = DialogHelper.create(this, 60);
        provider59 = DialogHelper.create(this, 59);
        provider62 = DialogHelper.create(this, 62);
        provider61 = DialogHelper.create(this, 61);
        provider64 = DialogHelper.create(this, 64);
        provider63 = DialogHelper.create(this, 63);
        provider66 = DialogHelper.create(this, 66);
        provider65 = DialogHelper.create(this, 65);
        provider68 = DialogHelper.create(this, 68);
        provider67 = DialogHelper.create(this, 67);
        provider70 = DialogHelper.create(this, 70);
        provider69 = DialogHelper.create(this, 69);
        provider72 = DialogHelper.create(this, 72);
        provider71 = DialogHelper.create(this, 71);
        provider74 = DialogHelper.create(this, 74);
        provider73 = DialogHelper.create(this, 73);
        // The sequence here runs 76, 78, 77, 75. Arguments are matched to fields by name, not
        // position, so reordering these lines changes only the creation order, not which index a
        // field holds.
        provider76 = DialogHelper.create(this, 76);
        provider78 = DialogHelper.create(this, 78);
        provider77 = DialogHelper.create(this, 77);
        provider75 = DialogHelper.create(this, 75);
        provider80 = DialogHelper.create(this, 80);
        provider79 = DialogHelper.create(this, 79);
    }

}
