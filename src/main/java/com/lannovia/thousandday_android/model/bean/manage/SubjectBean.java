/*
 * Models one question of a form: its kind, whether it is required, the prompt, its options and the
 * user's answer, with nested OptionBean holding each choice's id, text, jump target and
 * selected-state tag. Two constructors build a question with or without an id; myAnswer and
 * jumpBankStr are then set separately.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.util.List;

public class SubjectBean {
    private String id;              //主题id
    private int type;               //题型，1.单选，2.多选，3.文本，4.纯文本，5.填空
    private int ismust;             //必填：1.必填，2.选填
    private String subject;         //问题主题
    /**
     * option keeps the very list passed to the constructor, not a copy, so later changes to that
     * list show here; nothing checks it for null.
     */
    private List<OptionBean> option;//选项
    /**
     * myAnswer starts as an empty string, so a fresh question reads as unanswered text rather than
     * null.
     */
    private String myAnswer = "";   //我的回答
    private String number;          //题目个数，纯文本类型
    /**
     * jumpBankStr is filled only through its setter, never by either constructor.
     */
    private String jumpBankStr; //跳转所需其他题目选项


    public static class OptionBean {
        public OptionBean(String choiceid, String answer, String jump_bank) {
            this.choiceid = choiceid;
            this.answer = answer;
            this.jump_bank = jump_bank;
        }

        private String choiceid;    //选项id
        private String answer;      //选项内容
        /**
         * jump_bank has a getter but no setter, so it is fixed when the option is built.
         */
        private String jump_bank;   //跳至另一道题

        /**
         * tag is a string code, not a boolean, and starts null, so neither "1" nor "2" holds until
         * setTag runs.
         */
        private String tag; //该选项状态：1未选中，2已选中


        public String getAnswer() {
            return answer;
        }

        public String getChoiceid() {
            return choiceid;
        }

        public String getJump_bank() {
            return jump_bank;
        }

        public String getTag() {
            return tag;
        }


        public void setAnswer(String answer) {
            this.answer = answer;
        }


        public void setTag(String tag) {
            this.tag = tag;
        }
    }


    public String getId() {
        return id;
    }

    public int getIsmust() {
        return ismust;
    }

    public String getJumpBankStr() {
        return jumpBankStr;
    }

    public String getMyAnswer() {
        return myAnswer;
    }

    public String getNumber() {
        return number;
    }

    public List<OptionBean> getOption() {
        return option;
    }

    public String getSubject() {
        return subject;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }


    public void setIsmust(int ismust) {
        this.ismust = ismust;
    }


    public void setJumpBankStr(String jumpBankStr) {
        this.jumpBankStr = jumpBankStr;
    }


    public void setMyAnswer(String myAnswer) {
        this.myAnswer = myAnswer;
    }


    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * This constructor leaves id null; use the other one when the question's id is needed.
     */
    public SubjectBean(int type, int ismust, String subject, List<OptionBean> option, String number) {
        this.type = type;
        this.ismust = ismust;
        this.subject = subject;
        this.option = option;
        this.number = number;
    }

    public SubjectBean(String id, int type, int ismust, String subject, List<OptionBean> option, String number) {
        this.id = id;
        this.type = type;
        this.ismust = ismust;
        this.subject = subject;
        this.option = option;
        this.number = number;
    }
}
