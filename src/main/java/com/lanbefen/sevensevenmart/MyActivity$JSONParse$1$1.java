/*
 * Runs after a plan row is tapped: it opens MainActivity prefilled with that plan's operator and
 * amount, then finishes MyActivity. The activity's serviceOptionCursor value, "1", "2" or "3",
 * picks the extra names, the setId and the PlansRecharge marker. Any other value starts nothing.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

/**
 * Reaches the activity through two parent links: this thread's item listener, then that listener's
 * JSONParse task, which holds the activity.
 */
class MyActivity$JSONParse$1$1 extends Thread {
    final MyActivity$JSONParse$1 parent;
                final int index;

/**
 * index is the tapped list position and indexes allPlans, which backs the list adapter in the same
 * order.
 */
MyActivity$JSONParse$1$1(MyActivity$JSONParse$1 listener,final int i) {
    parent = listener;
                    index = i;
                }

@Override public void run() {
					if(this.parent.parent.activity.serviceOptionCursor.equals("1")){
						Intent intent=new Intent(this.parent.parent.activity,MainActivity.class);
                        // substring(9) strips the nine-character "Operator\n" prefix that
                        // handleResult added. The amount line strips the five-character "  Rs."
                        // prefix with substring(5), so "  Rs.199" yields "199".
                        intent.putExtra("Operator1",this.parent.parent.activity.allPlans.get(index).get("operator_master").substring(9));
                        intent.putExtra("Amount1", this.parent.parent.activity.allPlans.get(index).get("recharge_value").substring(5));
                        intent.putExtra("setId", "1");
                        intent.putExtra("PlansRecharge", "yes");
                        // backPressCount is a static on MyActivity and is passed as "way" in all
                        // three branches.
                        intent.putExtra("way",MyActivity.backPressCount);
						this.parent.parent.activity.startActivity(intent);
						this.parent.parent.activity.finish();
					}
					if(this.parent.parent.activity.serviceOptionCursor.equals("2")){
						Intent intent=new Intent(this.parent.parent.activity,MainActivity.class);
                        intent.putExtra("Operator2", this.parent.parent.activity.allPlans.get(index).get("operator_master").substring(9));
                        intent.putExtra("Amount2", this.parent.parent.activity.allPlans.get(index).get("recharge_value").substring(5));
                        intent.putExtra("setId", "2");
                        intent.putExtra("PlansRecharge", "yes1");
                        intent.putExtra("way",MyActivity.backPressCount);
						this.parent.parent.activity.startActivity(intent);
						this.parent.parent.activity.finish();
					}
					if(this.parent.parent.activity.serviceOptionCursor.equals("3")){
						Intent intent=new Intent(this.parent.parent.activity,MainActivity.class);
                        intent.putExtra("Operator3",this.parent.parent.activity.allPlans.get(index).get("operator_master").substring(9));
                        intent.putExtra("Amount3",this.parent.parent.activity.allPlans.get(index).get("recharge_value").substring(5));
                        intent.putExtra("setId", "3");
                        intent.putExtra("PlansRecharge", "yes2");
                        intent.putExtra("way",MyActivity.backPressCount);
						this.parent.parent.activity.startActivity(intent);
						this.parent.parent.activity.finish();
					}
					
				}
			}
