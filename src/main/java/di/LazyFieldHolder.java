package di;

import app.viewmodel.hilt.Binder2;
import disposable.Disposable;

/**
 * Holds mutable request slots that are filled in later.
 */
public final class LazyFieldHolder implements Binder2, Disposable {
    /**
     * Slots are numbered 1 to 102, unlike the provider indices in ComponentRegistry, which start
     * at 0. Each is a plain mutable public field that starts as null by Java default and stays
     * null until a caller assigns it, so readers must handle an empty slot. Nothing here limits
     * reassignment: a new value simply replaces the previous request with no step of its own.
     */
    public DeleteRequest slot1;
    public DeleteRequest slot2;
    public DeleteRequest slot3;
    public DeleteRequest slot4;
    public DeleteRequest slot5;
    public DeleteRequest slot6;
    public DeleteRequest slot7;
    public DeleteRequest slot8;
    public DeleteRequest slot9;
    public DeleteRequest slot10;
    public DeleteRequest slot11;
    public DeleteRequest slot12;
    public DeleteRequest slot13;
    public DeleteRequest slot14;
    public DeleteRequest slot15;
    public DeleteRequest slot16;
    public DeleteRequest slot17;
    public DeleteRequest slot18;
    public DeleteRequest slot19;
    public DeleteRequest slot20;
    public DeleteRequest slot21;
    public DeleteRequest slot22;
    public DeleteRequest slot23;
    public DeleteRequest slot24;
    public DeleteRequest slot25;
    public DeleteRequest slot26;
    public DeleteRequest slot27;
    public DeleteRequest slot28;
    public DeleteRequest slot29;
    public DeleteRequest slot30;
    public DeleteRequest slot31;
    public DeleteRequest slot32;
    public DeleteRequest slot33;
    public DeleteRequest slot34;
    public DeleteRequest slot35;
    public DeleteRequest slot36;
    public DeleteRequest slot37;
    public DeleteRequest slot38;
    public DeleteRequest slot39;
    public DeleteRequest slot40;
    public DeleteRequest slot41;
    public DeleteRequest slot42;
    public DeleteRequest slot43;
    public DeleteRequest slot44;
    public DeleteRequest slot45;
    public DeleteRequest slot46;
    public DeleteRequest slot47;
    public DeleteRequest slot48;
    public DeleteRequest slot49;
    public DeleteRequest slot50;
    public DeleteRequest slot51;
    public DeleteRequest slot52;
    public DeleteRequest slot53;
    public DeleteRequest slot54;
    public DeleteRequest slot55;
    public DeleteRequest slot56;
    public DeleteRequest slot57;
    public DeleteRequest slot58;
    public DeleteRequest slot59;
    public DeleteRequest slot60;
    public DeleteRequest slot61;
    public DeleteRequest slot62;
    public DeleteRequest slot63;
    public DeleteRequest slot64;
    public DeleteRequest slot65;
    public DeleteRequest slot66;
    public DeleteRequest slot67;
    public DeleteRequest slot68;
    public DeleteRequest slot69;
    public DeleteRequest slot70;
    public DeleteRequest slot71;
    public DeleteRequest slot72;
    public DeleteRequest slot73;
    public DeleteRequest slot74;
    public DeleteRequest slot75;
    public DeleteRequest slot76;
    public DeleteRequest slot77;
    public DeleteRequest slot78;
    public DeleteRequest slot79;
    public DeleteRequest slot80;
    public DeleteRequest slot81;
    public DeleteRequest slot82;
    public DeleteRequest slot83;
    public DeleteRequest slot84;
    public DeleteRequest slot85;
    public DeleteRequest slot86;
    public DeleteRequest slot87;
    public DeleteRequest slot88;
    public DeleteRequest slot89;
    public DeleteRequest slot90;
    public DeleteRequest slot91;
    public DeleteRequest slot92;
    public DeleteRequest slot93;
    public DeleteRequest slot94;
    public DeleteRequest slot95;
    public DeleteRequest slot96;
    public DeleteRequest slot97;
    public DeleteRequest slot98;
    public DeleteRequest slot99;
    public DeleteRequest slot100;
    public DeleteRequest slot101;
    /**
     * This is the highest slot. There is no collection or bound check, so another slot means
     * declaring another field.
     */
    public DeleteRequest slot102;
}
