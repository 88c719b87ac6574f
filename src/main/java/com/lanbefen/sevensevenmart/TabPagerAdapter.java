/*
 * Supplies the four pager pages, in order datacard, mobile, dth and EbHidden. FragmentPagerAdapter
 * calls getItem only when it holds no fragment for that position, and a new instance is built each
 * time it does.
 */
package com.lanbefen.sevensevenmart;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class TabPagerAdapter extends FragmentPagerAdapter {

	public TabPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int index) {
		Fragment f = null;
		switch (index) {
		case 0:
			f = new datacard();
			break;
		case 1:
			f = new mobile();
			break;

		case 2:
			f = new dth();
			break;
		
		case 3:
			f = new EbHidden();
			break;

		// Any index outside 0 to 3 returns null; the pager only asks for positions below getCount,
		// which is 4.
		default:
			break;
		}

		return f;
	}

	@Override
	public int getCount() {
		return 4;
	}
}
