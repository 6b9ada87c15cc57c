/*
 * Holds a set of Metal look-and-feel colors that can be changed at run time and snapshotted for a
 * later rollback. The public getters for white, black, the three primaries and the three
 * secondaries override MetalTheme's protected color accessors, so the look and feel reads whatever
 * the setters last stored. getTextAreaFG is an extra color that only callers read. saveColors
 * copies the nine current references into the sav fields and restoreColors copies them back, so a
 * restore gives the saved colors only after a saveColors call.
 */
package com.renvirel.sdaconsole.utilities.gui;

import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;

/**
 * A theme for metal components
 *
 * Stores the colors to be used in the metal look and feel.
 *
 */
public class RenvirelTheme extends DefaultMetalTheme {

    /**
     * Current colors, null until the matching setter is called; the constructor sets none of them.
     */
    ColorUIResource themeWhite;
    ColorUIResource themeBlack;
    ColorUIResource themePrimary1;
    ColorUIResource themePrimary2;
    ColorUIResource themePrimary3;
    ColorUIResource themeSecondary1;
    ColorUIResource themeSecondary2;
    ColorUIResource themeSecondary3;
    ColorUIResource themeTextAreaFG;

    /**
     * One-slot snapshot of the nine current colors; a second saveColors overwrites it, and
     * restoring before any save makes every current color null.
     */
    ColorUIResource savWhite;
    ColorUIResource savBlack;
    ColorUIResource savPrimary1;
    ColorUIResource savPrimary2;
    ColorUIResource savPrimary3;
    ColorUIResource savSecondary1;
    ColorUIResource savSecondary2;
    ColorUIResource savSecondary3;
    ColorUIResource savTextAreaFG;

    public RenvirelTheme() {
        super();
    }

    /**
     * Copies references only, which is enough because a Color has no setters, so the snapshot
     * cannot change through the current fields.
     */
    public void saveColors() {
        this.savWhite = themeWhite;
        this.savBlack = themeBlack;
        this.savPrimary1 = themePrimary1;
        this.savPrimary2 = themePrimary2;
        this.savPrimary3 = themePrimary3;
        this.savSecondary1 = themeSecondary1;
        this.savSecondary2 = themeSecondary2;
        this.savSecondary3 = themeSecondary3;
        this.savTextAreaFG = themeTextAreaFG;
    }

    /**
     * The sav fields are left as they are, so the same snapshot can be restored again after
     * further changes.
     */
    public void restoreColors() {
        themeWhite = this.savWhite;
        themeBlack = this.savBlack;
        themePrimary1 = this.savPrimary1;
        themePrimary2 = this.savPrimary2;
        themePrimary3 = this.savPrimary3;
        themeSecondary1 = this.savSecondary1;
        themeSecondary2 = this.savSecondary2;
        themeSecondary3 = this.savSecondary3;
        themeTextAreaFG = this.savTextAreaFG;
    }

    public void setWhite(ColorUIResource color) {
        this.themeWhite = color;
    }

    public void setBlack(ColorUIResource color) {
        this.themeBlack = color;
    }

    public void setPrimary1(ColorUIResource color) {
        this.themePrimary1 = color;
    }

    public void setPrimary2(ColorUIResource color) {
        this.themePrimary2 = color;
    }

    public void setPrimary3(ColorUIResource color) {
        this.themePrimary3 = color;
    }

    public void setSecondary1(ColorUIResource color) {
        this.themeSecondary1 = color;
    }

    public void setSecondary2(ColorUIResource color) {
        this.themeSecondary2 = color;
    }

    public void setSecondary3(ColorUIResource color) {
        this.themeSecondary3 = color;
    }

    public void setTextAreaFG(ColorUIResource color) {
        this.themeTextAreaFG = color;
    }

    /**
     * Public overrides of MetalTheme's protected getters; the wider access also lets other code
     * read the theme colors directly.
     */
    public ColorUIResource getWhite() {
        return themeWhite;
    }

    public ColorUIResource getBlack() {
        return themeBlack;
    }

    public ColorUIResource getPrimary1() {
        return themePrimary1;
    }

    public ColorUIResource getPrimary2() {
        return themePrimary2;
    }

    public ColorUIResource getPrimary3() {
        return themePrimary3;
    }

    public ColorUIResource getSecondary1() {
        return themeSecondary1;
    }

    public ColorUIResource getSecondary2() {
        return themeSecondary2;
    }

    public ColorUIResource getSecondary3() {
        return themeSecondary3;
    }

    /**
     * Not one of MetalTheme's colors; it is returned only to callers that ask for it.
     */
    public ColorUIResource getTextAreaFG() {
        return themeTextAreaFG;
    }
}
