/*
 * Drives three WheelViews, found in a given root view, as one picker whose selection is reported
 * as three indices through OnOptionsSelectChangeListener. setNonLinkedItems gives each wheel its
 * own list. setLinkedItems makes the second wheel's list depend on the first index and the third
 * on the first two, rebuilding adapters as wheels scroll. A wheel whose list is null is hidden.
 * Call setLinkage and setSelectListener before the data setters, since those calls attach the
 * listeners.
 */
package ui.picker;

import android.graphics.Typeface;
import android.view.View;

import com.contrarywind.view.WheelView;

import java.util.List;

import com.contrarywind.listener.OnItemSelectedListener;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;

public class WheelPicker<T> {
    /**
     * Set only by setLinkedItems; options2Items.get(i) is the second list for first index i, and
     * options3Items.get(i).get(j) is the third list for indices i and j.
     */
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    private View rootView;

    private WheelView firstWheel;
    private WheelView secondWheel;
    private WheelView thirdWheel;

    /**
     * Receives the first, second and third indices after a change; may be null.
     */
    private OnOptionsSelectChangeListener selectListener;

    /**
     * Linked-mode listeners built in setLinkedItems; firstListener calls secondListener directly,
     * so a first-wheel change cascades down to the third wheel.
     */
    private OnItemSelectedListener firstListener;
    private OnItemSelectedListener secondListener;

    /**
     * When false, setLinkedItems attaches no selection listeners and setCurrentItems only moves
     * the wheels without changing adapters.
     */
    private boolean linkage = true;

    /**
     * True resets a dependent wheel to index 0 when its parent wheel changes; false keeps its
     * current index, clamped to the last item of the new list.
     */
    private boolean restoreSelection = false;


    public WheelPicker(View rootView, boolean restoreSelection) {
        this.restoreSelection = restoreSelection;
        this.rootView = rootView;

        // The ids come from the pickerview library's options layout, so rootView must contain all
        // three wheels.
        firstWheel = rootView.findViewById(com.bigkoo.pickerview.R.id.options1);
        secondWheel = rootView.findViewById(com.bigkoo.pickerview.R.id.options2);
        thirdWheel = rootView.findViewById(com.bigkoo.pickerview.R.id.options3);
    }

    /**
     * Adapters are swapped before setCurrentItem so each index refers to the new list. With
     * options2Items [[a, b, c], [d]], indices (1, 0, 0) select the first wheel's second entry and
     * show [d] on the second wheel at position 0. Levels whose lists are null are skipped.
     */
    private void updateLinkedAdapters(int index1, int index2, int index3) {
        if (options1Items != null) {
            firstWheel.setCurrentItem(index1);
        }

        if (options2Items != null) {
            secondWheel.setAdapter(new ArrayWheelAdapter<>(options2Items.get(index1)));
            secondWheel.setCurrentItem(index2);
        }

        if (options3Items != null) {
            thirdWheel.setAdapter(new ArrayWheelAdapter<>(options3Items.get(index1).get(index2)));
            thirdWheel.setCurrentItem(index3);
        }
    }

    public void setCenterTextColor(int color) {
        firstWheel.setTextColorCenter(color);
        secondWheel.setTextColorCenter(color);
        thirdWheel.setTextColorCenter(color);
    }

    public void setOutTextColor(int color) {
        firstWheel.setTextColorOut(color);
        secondWheel.setTextColorOut(color);
        thirdWheel.setTextColorOut(color);
    }

    public void setTextSize(int sizeDp) {
        firstWheel.setTextSize(sizeDp);
        secondWheel.setTextSize(sizeDp);
        thirdWheel.setTextSize(sizeDp);
    }

    public void setTextXOffsets(int textXOffsetOne, int textXOffsetTwo, int textXOffsetThree) {
        this.firstWheel.setTextXOffset(textXOffsetOne);
        this.secondWheel.setTextXOffset(textXOffsetTwo);
        this.thirdWheel.setTextXOffset(textXOffsetThree);
    }

    public void setTypeface(Typeface font) {
        firstWheel.setTypeface(font);
        secondWheel.setTypeface(font);
        thirdWheel.setTypeface(font);
    }

    public int[] getCurrentItems() {
        int[] currentItems = new int[3];
        currentItems[0] = firstWheel.getCurrentItem();

        // Indices past the end of the current sublist fall back to 0. With the first wheel at 1, a
        // second list of size 1 and the second wheel still at 2, the check 2 > 0 holds and the
        // result is 0. A null or empty top-level list leaves the raw wheel position.
        if (options2Items != null && options2Items.size() > 0) {
            currentItems[1] = secondWheel.getCurrentItem() > (options2Items.get(currentItems[0]).size() - 1) ? 0 : secondWheel.getCurrentItem();
        } else {
            currentItems[1] = secondWheel.getCurrentItem();
        }

        if (options3Items != null && options3Items.size() > 0) {
            currentItems[2] = thirdWheel.getCurrentItem() > (options3Items.get(currentItems[0]).get(currentItems[1]).size() - 1) ? 0 : thirdWheel.getCurrentItem();
        } else {
            currentItems[2] = thirdWheel.getCurrentItem();
        }

        return currentItems;
    }

    public View getView() {
        return rootView;
    }

    /**
     * Replaces only the stored reference; the wheels found in the constructor stay the same.
     */
    public void setView(View view) {
        this.rootView = view;
    }

    public void setLabelEnabled(boolean enabled) {
        firstWheel.isCenterLabel(enabled);
        secondWheel.isCenterLabel(enabled);
        thirdWheel.isCenterLabel(enabled);
    }

    public void setAlphaGradient(boolean enabled) {
        firstWheel.setAlphaGradient(enabled);
        secondWheel.setAlphaGradient(enabled);
        thirdWheel.setAlphaGradient(enabled);
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        // Linked mode also rebuilds the second and third adapters.
        if (linkage) {
            updateLinkedAdapters(option1, option2, option3);
        } else {
            firstWheel.setCurrentItem(option1);
            secondWheel.setCurrentItem(option2);
            thirdWheel.setCurrentItem(option3);
        }
    }

    public void setCyclic(boolean cyclic) {
        firstWheel.setCyclic(cyclic);
        secondWheel.setCyclic(cyclic);
        thirdWheel.setCyclic(cyclic);
    }

    public void setCyclicEach(boolean cyclicOneViewable, boolean cyclicTwoViewable, boolean cyclicThreeViewable) {
        firstWheel.setCyclic(cyclicOneViewable);
        secondWheel.setCyclic(cyclicTwoViewable);
        thirdWheel.setCyclic(cyclicThreeViewable);
    }

    public void setDividerColor(int dividerColor) {
        firstWheel.setDividerColor(dividerColor);
        secondWheel.setDividerColor(dividerColor);
        thirdWheel.setDividerColor(dividerColor);
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        firstWheel.setDividerType(dividerType);
        secondWheel.setDividerType(dividerType);
        thirdWheel.setDividerType(dividerType);
    }

    public void setItemsVisibleCount(int count) {
        firstWheel.setItemsVisibleCount(count);
        secondWheel.setItemsVisibleCount(count);
        thirdWheel.setItemsVisibleCount(count);
    }

    public void setLabels(String label1, String label2, String label3) {
        // A null label leaves that wheel's current label unchanged.
        if (label1 != null) {
            firstWheel.setLabel(label1);
        }
        if (label2 != null) {
            secondWheel.setLabel(label2);
        }
        if (label3 != null) {
            thirdWheel.setLabel(label3);
        }
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        firstWheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        secondWheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        thirdWheel.setLineSpacingMultiplier(lineSpacingMultiplier);
    }

    public void setLinkage(boolean linkage) {
        this.linkage = linkage;
    }

    /**
     * 设置不联动的数据
     */
    public void setNonLinkedItems(List<T> options1Items,
                                  List<T> options2Items,
                                  List<T> options3Items) {
        // Does not store the lists, so getCurrentItems and setCurrentItems keep using any lists
        // from an earlier setLinkedItems call.
        firstWheel.setAdapter(new ArrayWheelAdapter<>(options1Items));
        firstWheel.setCurrentItem(0);

        if (options2Items != null) {
            secondWheel.setAdapter(new ArrayWheelAdapter<>(options2Items));
        }
        // Re-applies the wheel's existing index to the new adapter; only the first wheel is reset
        // to 0.
        secondWheel.setCurrentItem(secondWheel.getCurrentItem());

        if (options3Items != null) {
            thirdWheel.setAdapter(new ArrayWheelAdapter<>(options3Items));
        }
        thirdWheel.setCurrentItem(thirdWheel.getCurrentItem());

        firstWheel.setIsOptions(true);
        secondWheel.setIsOptions(true);
        thirdWheel.setIsOptions(true);

        // Listeners are attached only if selectListener was set before this call; each reports all
        // three indices and reads the other wheels' current positions.
        if (selectListener != null) {
            firstWheel.setOnItemSelectedListener(index -> {
                selectListener.onOptionsSelectChanged(index, secondWheel.getCurrentItem(), thirdWheel.getCurrentItem());
            });
        }

        // A null list hides the wheel but leaves its previous adapter in place.
        if (options2Items == null) {
            secondWheel.setVisibility(View.GONE);
        } else {
            secondWheel.setVisibility(View.VISIBLE);
            if (selectListener != null) {
                secondWheel.setOnItemSelectedListener(index -> selectListener.onOptionsSelectChanged(firstWheel.getCurrentItem(), index, thirdWheel.getCurrentItem()));
            }
        }

        if (options3Items == null) {
            thirdWheel.setVisibility(View.GONE);
        } else {
            thirdWheel.setVisibility(View.VISIBLE);
            if (selectListener != null) {
                thirdWheel.setOnItemSelectedListener(index -> selectListener.onOptionsSelectChanged(firstWheel.getCurrentItem(), secondWheel.getCurrentItem(), index));
            }
        }
    }

    public void setSelectListener(OnOptionsSelectChangeListener selectListener) {
        this.selectListener = selectListener;
    }

    private void reset() {
    }
    /**
     * 设置联动数据
     */
    public void setLinkedItems(List<T> options1Items,
                               List<List<T>> options2Items,
                               List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;

        firstWheel.setAdapter(new ArrayWheelAdapter<>(options1Items));
        firstWheel.setCurrentItem(0);

        if (this.options2Items != null) {
            // Needs non-empty lists at the front: the second wheel starts with
            // options2Items.get(0) and the third with options3Items.get(0).get(0).
            secondWheel.setAdapter(new ArrayWheelAdapter<>(options2Items.get(0)));
        }
        secondWheel.setCurrentItem(secondWheel.getCurrentItem());

        if (options3Items != null) {
            thirdWheel.setAdapter(new ArrayWheelAdapter<>(options3Items.get(0).get(0)));
        }
        thirdWheel.setCurrentItem(thirdWheel.getCurrentItem());

        firstWheel.setIsOptions(true);
        secondWheel.setIsOptions(true);
        thirdWheel.setIsOptions(true);

        if (this.options2Items == null) {
            secondWheel.setVisibility(View.GONE);
        } else {
            secondWheel.setVisibility(View.VISIBLE);
        }

        if (this.options3Items == null) {
            thirdWheel.setVisibility(View.GONE);
        } else {
            thirdWheel.setVisibility(View.VISIBLE);
        }

        /*联动监听器*/
        firstListener = index -> {
            // Without a second level the change is reported as (index, 0, 0).
            if (WheelPicker.this.options2Items == null) {
                if (selectListener != null) {
                    selectListener.onOptionsSelectChanged(firstWheel.getCurrentItem(), 0, 0);
                }
            } else {
                int opt2Select = 0;
                // Clamps the old second index to the new list: a second wheel at 4 and a new list
                // of size 3 give 4 >= 2, so 2. With restoreSelection it stays 0.
                if (!restoreSelection) {
                    opt2Select = secondWheel.getCurrentItem();
                    if (opt2Select >= WheelPicker.this.options2Items.get(index).size() - 1) {
                        opt2Select = WheelPicker.this.options2Items.get(index).size() - 1;
                    }
                }
                secondWheel.setAdapter(new ArrayWheelAdapter<>(WheelPicker.this.options2Items.get(index)));
                secondWheel.setCurrentItem(opt2Select);

                // With a third level the report comes from secondListener, which also rebuilds the
                // third wheel, so the change is reported once.
                if (WheelPicker.this.options3Items != null) {
                    secondListener.onItemSelected(opt2Select);
                } else {
                    if (selectListener != null) {
                        selectListener.onOptionsSelectChanged(index, opt2Select, 0);
                    }
                }
            }
        };

        secondListener = index -> {
            // Both indices are clamped before the third list is looked up: a first wheel at 5 with
            // options3Items of size 3 gives 2, and index is clamped the same way against the
            // second list for that first index.
            if (WheelPicker.this.options3Items != null) {

                int opt1Select = firstWheel.getCurrentItem();
                if (opt1Select >= WheelPicker.this.options3Items.size() - 1) {
                    opt1Select = WheelPicker.this.options3Items.size() - 1;
                }
                if (index >= WheelPicker.this.options2Items.get(opt1Select).size() - 1) {
                    index = WheelPicker.this.options2Items.get(opt1Select).size() - 1;
                }
                int opt3Select = 0;
                if (!restoreSelection) {
                    opt3Select = thirdWheel.getCurrentItem();
                    if (opt3Select >= WheelPicker.this.options3Items.get(opt1Select).get(index).size() - 1) {
                        opt3Select = WheelPicker.this.options3Items.get(opt1Select).get(index).size() - 1;
                    }
                }
                thirdWheel.setAdapter(new ArrayWheelAdapter<>(WheelPicker.this.options3Items.get(firstWheel.getCurrentItem()).get(index)));
                thirdWheel.setCurrentItem(opt3Select);
                if (selectListener != null) {
                    selectListener.onOptionsSelectChanged(firstWheel.getCurrentItem(), index, opt3Select);
                }
            } else {
                // Without a third level the report is (first, index, 0).
                if (selectListener != null) {
                    selectListener.onOptionsSelectChanged(firstWheel.getCurrentItem(), index, 0);
                }
            }

        };

        // With linkage off no listeners are attached here, so scrolling neither rebuilds adapters
        // nor reports changes.
        if (options1Items != null && linkage) {
            firstWheel.setOnItemSelectedListener(firstListener);
        }

        if (options2Items != null && linkage) {
            secondWheel.setOnItemSelectedListener(secondListener);
        }

        // The first two wheels' listeners read selectListener when they fire, but this one is
        // attached only if selectListener is already set.
        if (options3Items != null && linkage && selectListener != null) {
            thirdWheel.setOnItemSelectedListener(index -> selectListener.onOptionsSelectChanged(firstWheel.getCurrentItem(), secondWheel.getCurrentItem(), index));
        }
    }

}
