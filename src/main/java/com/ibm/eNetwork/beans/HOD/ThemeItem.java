package com.ibm.eNetwork.beans.HOD;

/**
 * One button of a toolbar theme: the function it runs, its label key and its image.
 */
public class ThemeItem
{
    public int id;
    public String labelKey;
    public String image;

    public ThemeItem(int id, String labelKey, String image)
    {
        this.id = id;
        this.labelKey = labelKey;
        this.image = image;
    }
}
