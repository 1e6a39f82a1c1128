/*
 * Adds nothing to the knowledge page; its heading comes from its own title.
 */
package com.vr9.cv62.tvl;

public class SeeFirstAidActivity extends SeeFestivalActivity {
}
