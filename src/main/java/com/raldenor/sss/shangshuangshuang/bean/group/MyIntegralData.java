/*
 * Holds one page of coin records: a count, the current page number, a coin total, and a list of
 * entries. Each entry has a change amount, a type code and a creation time string. Fields are
 * plain, with getters and setters. The total is stored as given and is never summed from the
 * entries.
 */
package com.raldenor.sss.shangshuangshuang.bean.group;

import java.util.List;

public class MyIntegralData {

	/**
	 * Stored separately from list, so it need not equal list.size().
	 */
	private int count;
	private int currPage;
	/**
	 * Long, the same type as changeRaldenorCoin in each entry, so the two add without casts.
	 */
	private long raldenorCoin;
	/**
	 * Null until setList is called; getList returns this same reference, not a copy.
	 */
	private List<ListBean> list;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getCurrPage() {
		return currPage;
	}

	public void setCurrPage(int currPage) {
		this.currPage = currPage;
	}

	public long getRaldenorCoin() {
		return raldenorCoin;
	}

	public void setRaldenorCoin(long raldenorCoin) {
		this.raldenorCoin = raldenorCoin;
	}

	public List<ListBean> getList() {
		return list;
	}

	public void setList(List<ListBean> list) {
		this.list = list;
	}

	public static class ListBean {

		/**
		 * A signed long, and nothing here restricts its sign, so a negative change passes through
		 * as set.
		 */
		private long changeRaldenorCoin;
		/**
		 * A plain int code with no constants in this class; 0 when unset.
		 */
		private int coinType;
		private String createTime;

		public long getChangeRaldenorCoin() {
			return changeRaldenorCoin;
		}

		public void setChangeRaldenorCoin(long changeRaldenorCoin) {
			this.changeRaldenorCoin = changeRaldenorCoin;
		}

		public String getCreateTime() {
			return createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public int getCoinType() {
			return coinType;
		}

		public void setCoinType(int coinType) {
			this.coinType = coinType;
		}
	}
}
