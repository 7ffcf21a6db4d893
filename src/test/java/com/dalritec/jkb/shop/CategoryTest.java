/*
 * Opens the category screen through the discover page's bridge and checks its two-pane tree. The
 * left list holds the top categories, and the right list holds the chosen category's groups, each
 * with a grid of child categories. The test switches categories and back, then taps a child, which
 * opens that child's product list with its id passed on and its name as the title.
 */
package com.dalritec.jkb.shop;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.shop.ClassicActivity;
import com.dalritec.jkb.main.ui.shop.GoodClassActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class CategoryTest extends ProductFlow {

    @Test
    public void treeShowsTheChosenCategorysGroupsAndAChildOpensItsProducts() {
        login();
        MainActivity main = startApp();
        discoverPage().routerGoto("class", "");
        ClassicActivity classic = next(main, ClassicActivity.class);
        RecyclerView right = classic.binding.rightRv;
        List<String> digital = Arrays.asList("手机通讯", "电脑办公");
        waitFor("the first category's groups", () -> rowTexts(right, R.id.tv_class).equals(digital));
        assertEquals(Arrays.asList("数码", "服饰", "食品"), rowTexts(classic.binding.leftRv, R.id.tv_class));
        // Each group row holds its own grid, and the first group of 数码 has two children.
        assertEquals(Arrays.asList("手机", "手机配件"), rowTexts(right.getChildAt(0).findViewById(R.id.grid_recyclerview), R.id.name_textview));

        classic.binding.leftRv.getChildAt(1).performClick();
        waitFor("the groups of 服饰", () -> rowTexts(right, R.id.tv_class).equals(Arrays.asList("男装", "女装")));
        classic.binding.leftRv.getChildAt(0).performClick();
        waitFor("the groups of 数码", () -> rowTexts(right, R.id.tv_class).equals(digital));
        // Lets the groups' nested grids finish laying out after the switch back, before their rows
        // are read.
        settle();

        RecyclerView computers = right.getChildAt(1).findViewById(R.id.grid_recyclerview);
        assertEquals(Arrays.asList("笔记本"), rowTexts(computers, R.id.name_textview));
        computers.getChildAt(0).performClick();
        GoodClassActivity list = next(classic, GoodClassActivity.class);
        // The child's id reaches the product list as the classifyPid string extra.
        assertEquals("121", list.getIntent().getStringExtra("classifyPid"));
        RecyclerView goods = list.findViewById(R.id.class_recyclerview);
        waitFor("the products of 笔记本", () -> rowTexts(goods, R.id.tv_good_name).equals(Arrays.asList("轻薄笔记本 Air14")));
        assertEquals("笔记本", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
    }
}
